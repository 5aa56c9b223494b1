/**
 * Stand-in for the outside fixed-point maths class Float that the loading screen uses to fill
 * the trig table angval; a small replacement with only the members the MIDlet calls, not the
 * original library. A value is the mantissa m times ten to the power e.
 */
public class Float {

    private static final long DIGITS = 100000000000000L;   // mantissas kept to 15 digits

    private final long m, e;

    public Float(long m, long e) {
        this.m = m;
        this.e = e;
    }

    public Float(long value) {
        this(value, 0);
    }

    private double toDouble() {
        double d = m;
        for (long i = e; i > 0; i--) d *= 10;
        for (long i = e; i < 0; i++) d /= 10;
        return d;
    }

    // Rounds d to 15 significant digits, so sin(30 degrees) comes out exactly 0.5.
    private static Float of(double d) {
        long e = 0;
        while (Math.abs(d) >= 10 * DIGITS) { d /= 10; e++; }
        while (d != 0 && Math.abs(d) < DIGITS) { d *= 10; e--; }
        return new Float((long) Math.floor(d + 0.5), e);
    }

    /** The whole part, cut toward zero. */
    public static Float Int(Float x) {
        long m = x.m;
        for (long i = x.e; i < 0 && m != 0; i++) m /= 10;
        return x.e >= 0 ? x : new Float(m, 0);
    }

    public static Float sin(Float x) {
        return of(Math.sin(x.toDouble()));
    }

    public static Float cos(Float x) {
        return of(Math.cos(x.toDouble()));
    }

    public static Float toRadians(Float x) {
        return of(Math.toRadians(x.toDouble()));
    }

    public Float Mul(long n) {
        return new Float(m * n, e);
    }

    public String toString() {
        if (e >= 0) {
            StringBuffer s = new StringBuffer().append(m);
            for (long i = 0; i < e && m != 0; i++) s.append('0');
            return s.toString();
        }
        return Double.toString(toDouble());
    }
}
