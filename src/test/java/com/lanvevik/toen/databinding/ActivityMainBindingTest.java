package com.lanvevik.toen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lanvevik.toen.R;
import com.lanvevik.toen.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {

    @Test
    public void viewsLandByTagAndIdAndTheHandlerIsWiredOnBind() {
        ActivityMainBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_main, null, false);

        // The root (tag layout/activity_main_0) is slot 0, tagged views their binding_N slot, and
        // the views in sViewsWithIds the slot of their id.
        assertSame(binding.getRoot(), binding.keyboardLayout);
        assertEquals(2131362278, binding.frameContainer.getId());
        assertEquals(2131362407, binding.layoutFourth.getId());
        assertNull(binding.textTop.getTag());
        assertTrue(binding.hasPendingBindings());

        MainActivity.ViewClickHandler[] clicked = new MainActivity.ViewClickHandler[1];
        binding.setViewModel(new MainActivity().new ViewClickHandler() {
            @Override
            public void onClick(android.view.View v) {
                clicked[0] = this;
            }
        });
        assertFalse(binding.textTop.hasOnClickListeners());
        binding.executePendingBindings();
        binding.textTop.performClick();
        assertSame(binding.mViewModel, clicked[0]);
    }
}
