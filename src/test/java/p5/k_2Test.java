package p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class k_2Test {

    private final g5.b withLine = new g5.b.Builder().h(0.5f, 0).a();
    private final g5.b withoutLine = new g5.b.Builder().a();
    private final k_2 subtitle =
            new k_2(Arrays.asList(new e(withoutLine, 5, 20), new e(withLine, 0, 10)));

    @Test
    public void cuesWithALineComeFirstAndTheRestGetLinesFromMinusOne() {
        List<g5.b> shown = subtitle.c(7);
        assertEquals(2, shown.size());
        assertSame(withLine, shown.get(0));
        assertEquals(-1f, shown.get(1).i, 0f);
    }

    @Test
    public void eventTimes() {
        // Event times sorted: 0, 5, 10, 20.
        assertEquals(1, subtitle.a(5));
        assertEquals(-1, subtitle.a(21));
        assertThrows(IllegalArgumentException.class, () -> subtitle.b(4));
    }
}
