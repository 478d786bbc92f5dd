/*
 * Holds three shared L0.a_2 instances, created once when the class loads. Each wraps one
 * LiveSessionResult constant with its own fixed integer key and the flag false.
 */
package app.ui3;

public abstract class ComposableLambdas {
    public static final L0.a_2 lambda1;
    public static final L0.a_2 lambda2;
    public static final L0.a_2 lambda3;

    static {
        LiveSessionResult first = LiveSessionResult.LAMBDA_1;
        lambda1 = new L0.a_2(-1771738157, first, false);
        LiveSessionResult second = LiveSessionResult.LAMBDA_2;
        lambda2 = new L0.a_2(-1982484036, second, false);
        LiveSessionResult third = LiveSessionResult.LAMBDA_3;
        lambda3 = new L0.a_2(-879362505, third, false);
    }
}
