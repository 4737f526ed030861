package unnamed;

public abstract class LongArrayMasks {
    public static void conditionalAssign(long[] input, long[] newData, int bitMask) {
        int invertedMask = -bitMask;
        for (int i = 0; i < 10; i++) {
            // mask is all ones if bitMask is 1, zero if bitMask is 0
            int mask = invertedMask;

            // only the low 32 bits are kept: newData's if mask is all ones, else input's own
            long input1 = input[i];
            int input2 = (int) newData[i];
            long in = (int) input1;
            in ^= (int) (in ^ input2) & mask;

            input[i] = in;
        }
    }
}
