/*
 * Turns a 4 x 4 block of samples into the polynomial coefficients of a Catmull-Rom patch by
 * multiplying the block by the basis matrix on both sides. The constructor does all the work, and
 * the four terms arrays are its result.
 */
package gnss;

/**
 * The bicubic (Catmull-Rom) patch through the middle cell of a 4 x 4 block of samples.
 * samples[i][j] is the value at u = i - 1, t = j - 1; the patch covers 0 <= u, t <= 1 and is
 * p(u, t) = sum of a[k][m] u^k t^m. Each terms array holds one power of u, its t coefficients
 * from t^3 down to t^0: constantTerms for u^0, linearTerms u^1, quadraticTerms u^2,
 * cubicTerms u^3.
 */
public final class SplineSolver {
    /** Catmull-Rom basis: row k gives the u^k weights of the samples at -1, 0, 1, 2. */
    private static final double[][] BASIS = {
            {0, 1, 0, 0}, {-0.5, 0, 0.5, 0}, {1, -2.5, 2, -0.5}, {-0.5, 1.5, -1.5, 0.5}};

    public final double[] constantTerms;
    public final double[] linearTerms;
    public final double[] quadraticTerms;
    public final double[] cubicTerms;

    /**
     * samples must be at least 4 x 4, or the loops throw ArrayIndexOutOfBoundsException.
     */
    public SplineSolver(double[][] samples) {
        // a = B * samples * B^T
        double[][] rowsDone = new double[4][4];
        // rowsDone[k][j] is the u^k coefficient of the curve running down column j, that is, along
        // u at t = j - 1.
        for (int k = 0; k < 4; k++) {
            for (int j = 0; j < 4; j++) {
                for (int i = 0; i < 4; i++) {
                    rowsDone[k][j] += BASIS[k][i] * samples[i][j];
                }
            }
        }
        // The second pass applies the basis along t to each of those rows; writing to index 3 - m
        // reverses the order, so index 0 holds t^3.
        double[][] terms = new double[4][4];
        for (int k = 0; k < 4; k++) {
            for (int m = 0; m < 4; m++) {
                double sum = 0;
                for (int j = 0; j < 4; j++) {
                    sum += BASIS[m][j] * rowsDone[k][j];
                }
                terms[k][3 - m] = sum;
            }
        }
        // If every sample equals c, basis row 0 picks c and rows 1 to 3 each sum to 0.
        // constantTerms is then {0, 0, 0, c} and the other arrays are all zeros, which is a flat
        // patch.
        constantTerms = terms[0];
        linearTerms = terms[1];
        quadraticTerms = terms[2];
        cubicTerms = terms[3];
    }
}
