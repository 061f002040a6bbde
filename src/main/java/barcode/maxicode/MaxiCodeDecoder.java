/*
 * Decodes a MaxiCode symbol from a binary image. a finds the bounding box of set bits, samples a
 * 30 by 33 grid inside it into one int per row, and scatters those bits into 144 six-bit codewords
 * through a per-row bit table. It then runs the codewords through the shared decoder field in
 * three passes. The low nibble of the first codeword selects the mode, which fixes the data length
 * and how the text is built; the result carries the text, the data bytes, the error count and the
 * mode.
 */
package barcode.maxicode;

import C3.c_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import u3.b_2;
import u3.e_2;
import u3.h_2;
import u3.j;
import u3.l_2;
import com.google.zxing.ResultMetadataType;
import u3.n_2;

public final class MaxiCodeDecoder implements j {
    public final c_2 reedSolomonDecoder = new c_2(1);
    /**
     * Shared empty array, so no result points are reported.
     */
    public static final n_2[] EMPTY_ARRAY = new n_2[0];

    @Override
    public void reset() {
    }

    @Override
    public l_2 a(b_2 bitmap, Map map) throws u3.c_2, e_2, h_2 {
        int[] barcodeMatrixBounds;
        y3.b_2 matrix = bitmap.a();
        // left and top start at matrix.Q and matrix.R, and right and bottom at -1, so a matrix
        // with no set bit keeps right below left and throws h_2.a().
        int left = matrix.Q;
        int top = matrix.R;
        int right = -1;
        int bottom = -1;
        // Find the bounding box of all set bits.
        int y = 0;
        while (y < matrix.R) {
            int x32 = 0;
            while (true) {
                int rowSize = matrix.S;
                if (x32 < rowSize) {
                    // T is read as R rows of S ints, each covering 32 columns.
                    int theBits = matrix.T[(rowSize * y) + x32];
                    if (theBits != 0) {
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                        int bitOffset = x32 * 32;
                        if (bitOffset < left) {
                            int bit = 0;
                            // Shifting left by 31 - bit stays zero until bit reaches the lowest
                            // set bit, e.g. 0b1000 stops at 3.
                            while ((theBits << (31 - bit)) == 0) {
                                bit++;
                            }
                            int candidate = bit + bitOffset;
                            if (candidate < left) {
                                left = candidate;
                            }
                        }
                        int lastBit = bitOffset + 31;
                        if (lastBit > right) {
                            int bit = 31;
                            // The unsigned shift finds the highest set bit, scanning down from 31.
                            while ((theBits >>> bit) == 0) {
                                bit--;
                            }
                            int candidate = bitOffset + bit;
                            if (candidate > right) {
                                right = candidate;
                            }
                        }
                    }
                    x32++;
                } else {
                    break;
                }
            }
            y++;
        }
        if (right < left || bottom < top) {
            barcodeMatrixBounds = null;
        } else {
            // Width and height are inclusive: left 5 and right 9 give width 5.
            barcodeMatrixBounds = new int[]{left, top, (right - left) + 1, (bottom - top) + 1};
        }
        if (barcodeMatrixBounds == null) {
            throw h_2.a();
        }
        int boundsLeft = barcodeMatrixBounds[0];
        int boundsTop = barcodeMatrixBounds[1];
        int boundsWidth = barcodeMatrixBounds[2];
        int boundsHeight = barcodeMatrixBounds[3];
        // Sample the 30x33 module grid; odd rows are shifted by half a module.
        int[] sampledBits = new int[33];
        for (int row = 0; row < 33; row++) {
            // Samples the centre of each row's band: with height 66, row 0 reads y 1 and row 32
            // reads y 65.
            int sampleY = Math.min(((row * boundsHeight) + (boundsHeight / 2)) / 33, boundsHeight - 1) + boundsTop;
            for (int column = 0; column < 30; column++) {
                int sampleX = (column * boundsWidth) + (boundsWidth / 2);
                // With width 60, column 0 reads x 1 on even rows and 2 on odd rows; the last odd
                // column would reach 60 and is clamped to 59.
                if (matrix.b(Math.min((((row & 1) * boundsWidth / 2) + sampleX) / 30, boundsWidth - 1) + boundsLeft, sampleY)) {
                    sampledBits[(column / 32) + row] |= 1 << (column & 31);
                }
            }
        }
        c_2 reedSolomonDecoder = this.reedSolomonDecoder;
        byte[] codewords = new byte[144];
        for (int row = 0; row < 33; row++) {
            int[] bitNumbers = F3.a_2.a[row];
            for (int column = 0; column < 30; column++) {
                int bitNumber = bitNumbers[column];
                // Negative entries mark grid positions that carry no codeword bit.
                if (bitNumber >= 0) {
                    if (((sampledBits[(column / 32) + row] >>> (column & 31)) & 1) != 0) {
                        int index = bitNumber / 6;
                        // Bits fill each codeword from its top bit: bitNumber 13 sets value 16 in
                        // codeword 2.
                        codewords[index] = (byte) (codewords[index] | (1 << (5 - (bitNumber % 6))));
                    }
                }
            }
        }
        int errorsCorrected = reedSolomonDecoder.a(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 15;
        byte[] datawords;
        // Modes 2 to 4 use arguments 84 and 40 and 94 data bytes, mode 5 uses 68 and 56 and 78
        // bytes, and any other mode throws e_2.a().
        if (mode == 2 || mode == 3 || mode == 4) {
            int evenCorrected = reedSolomonDecoder.a(codewords, 20, 84, 40, 1);
            int oddCorrected = reedSolomonDecoder.a(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
            errorsCorrected += evenCorrected + oddCorrected;
        } else if (mode != 5) {
            throw e_2.a();
        } else {
            int evenCorrected = reedSolomonDecoder.a(codewords, 20, 68, 56, 1);
            int oddCorrected = reedSolomonDecoder.a(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
            errorsCorrected += evenCorrected + oddCorrected;
        }
        // Data bytes are codewords 0 to 9 followed by those from 20 on, so codewords 10 to 19 are
        // skipped.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        StringBuilder sb = new StringBuilder(144);
        String postcode;
        if (mode == 2 || mode == 3) {
            if (mode == 2) {
                int postcodeValue = F3.a_2.a(datawords, F3.a_2.e);
                int postcodeLength = F3.a_2.a(datawords, F3.a_2.d);
                // Lengths over 10 throw; otherwise the pattern has that many zeros, so value 123
                // with length 5 prints 00123.
                if (postcodeLength > 10) {
                    throw e_2.a();
                }
                postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeValue);
            } else {
                StringBuilder postcodeBuilder = new StringBuilder(6);
                byte[][] postcodeBytes = F3.a_2.f;
                for (int index = 0; index < 6; index++) {
                    postcodeBuilder.append(F3.a_2.g[0].charAt(F3.a_2.a(datawords, postcodeBytes[index])));
                }
                postcode = postcodeBuilder.toString();
            }
            NumberFormat decimalFormat = new DecimalFormat("000");
            String country = decimalFormat.format(F3.a_2.a(datawords, F3.a_2.b));
            String service = decimalFormat.format(F3.a_2.a(datawords, F3.a_2.c));
            String message = F3.a_2.b(datawords, 10, 84);
            sb.append(message);
            // With the seven-character prefix, the postcode, country and service, each followed by
            // character 29, go in at index 9, two characters past the prefix; otherwise they lead
            // the text.
            if (message.startsWith("[)>\u001e01\u001d")) {
                sb.insert(9, String.valueOf(postcode) + (char) 29 + country + (char) 29 + service + (char) 29);
            } else {
                sb.insert(0, String.valueOf(postcode) + (char) 29 + country + (char) 29 + service + (char) 29);
            }
        } else if (mode == 4) {
            // Modes 4 and 5 pass 1 together with 93 or 77, one less than their data lengths.
            sb.append(F3.a_2.b(datawords, 1, 93));
        } else if (mode == 5) {
            sb.append(F3.a_2.b(datawords, 1, 77));
        }
        l_2 result = new l_2(sb.toString(), datawords, EMPTY_ARRAY, com.google.zxing.BarcodeFormat.MAXICODE);
        result.b(ResultMetadataType.ERRORS_CORRECTED, Integer.valueOf(errorsCorrected));
        if (String.valueOf(mode) != null) {
            result.b(ResultMetadataType.ERROR_CORRECTION_LEVEL, String.valueOf(mode));
        }
        return result;
    }
}
