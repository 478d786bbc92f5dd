/*
 * Holds one shared content instance, built once from ContentLambdas.SESSION under a fixed key.
 */
package app.ui3;

public abstract class SessionComposables {
    public static final L0.a_2 content;

    static {
        ContentLambdas lambdas = ContentLambdas.SESSION;
        content = new L0.a_2(-296747867, lambdas, false);
    }
}
