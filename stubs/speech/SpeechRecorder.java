/*
 * Stand-in for the speech recorder (a device: no microphone here). A recording is plain audio
 * bytes: one second of 16 kHz mono 16-bit PCM, a 440 Hz tone. The recogniser's part is done by the
 * backend stand-in's api/translate/speech, which the presenter sends these bytes to.
 */
package speech;

public final class SpeechRecorder {

    private SpeechRecorder() {
    }

    public static byte[] record() {
        byte[] pcm = new byte[32000];
        for (int i = 0; i < 16000; i++) {
            short s = (short) (Math.sin(2 * Math.PI * 440 * i / 16000) * 8000);
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }
}
