// Stand-in, not a decoder: the code hides its own strings behind decode(bytes, key), and they stay
// hidden here. Every call gives an empty string, so what rests on a hidden string gives what "" gives.
package app;

public final class StringDecoder {
    /**
     * Gives the empty string whatever bytes and key are passed.
     */
    public static String decode(byte[] bytes, byte[] key) {
        return "";
    }
}
