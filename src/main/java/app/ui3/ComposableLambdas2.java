/*
 * Holds nineteen prebuilt L0.a_2 values as static constants, built once when the class is first
 * initialized and then shared by every reader. Each is made from an int key, one enum constant and
 * false; eighteen take a LiveSessionResult constant and one takes a ModeAction constant. The class
 * is abstract and has no instance members, so it is only read through its static fields.
 */
package app.ui3;

public abstract class ComposableLambdas2 {
    /**
     * Each field is final and assigned exactly once in the static block below, so adding, removing
     * or renaming a field means editing that block as well.
     */
    public static final L0.a_2 lambdaA;
    public static final L0.a_2 lambdaB;
    public static final L0.a_2 lambdaC;
    public static final L0.a_2 lambdaD;
    public static final L0.a_2 lambdaE;
    public static final L0.a_2 lambdaF;
    public static final L0.a_2 lambdaG;
    public static final L0.a_2 lambdaH;
    public static final L0.a_2 lambdaI;
    public static final L0.a_2 lambdaJ;
    public static final L0.a_2 lambdaK;
    public static final L0.a_2 lambdaL;
    public static final L0.a_2 lambdaM;
    public static final L0.a_2 lambdaN;
    public static final L0.a_2 lambdaO;
    public static final L0.a_2 lambdaP;
    public static final L0.a_2 lambdaQ;
    public static final L0.a_2 lambdaR;
    public static final L0.a_2 lambdaS;

    static {
        // The pairing of field and constant does not follow letter order: lambdaA takes T, lambdaB
        // takes d0 and lambdaI takes U, so check the exact constant before moving or swapping a
        // field.
        LiveSessionResult liveSessionResult = LiveSessionResult.T;
        // The third constructor argument is false in every call in this block.
        lambdaA = new L0.a_2(-1544195127, liveSessionResult, false);
        LiveSessionResult liveSessionResult2 = LiveSessionResult.d0;
        lambdaB = new L0.a_2(1799537202, liveSessionResult2, false);
        LiveSessionResult liveSessionResult3 = LiveSessionResult.f0;
        lambdaC = new L0.a_2(747717518, liveSessionResult3, false);
        LiveSessionResult liveSessionResult4 = LiveSessionResult.g0;
        lambdaD = new L0.a_2(-1617018929, liveSessionResult4, false);
        LiveSessionResult liveSessionResult5 = LiveSessionResult.h0;
        lambdaE = new L0.a_2(-1209900361, liveSessionResult5, false);
        LiveSessionResult liveSessionResult6 = LiveSessionResult.i0;
        lambdaF = new L0.a_2(-1683926344, liveSessionResult6, false);
        LiveSessionResult liveSessionResult7 = LiveSessionResult.j0;
        lambdaG = new L0.a_2(1337772677, liveSessionResult7, false);
        LiveSessionResult liveSessionResult8 = LiveSessionResult.k0;
        lambdaH = new L0.a_2(382870846, liveSessionResult8, false);
        LiveSessionResult liveSessionResult9 = LiveSessionResult.U;
        lambdaI = new L0.a_2(1464679133, liveSessionResult9, false);
        LiveSessionResult liveSessionResult10 = LiveSessionResult.V;
        lambdaJ = new L0.a_2(507005685, liveSessionResult10, false);
        LiveSessionResult liveSessionResult11 = LiveSessionResult.W;
        lambdaK = new L0.a_2(742683860, liveSessionResult11, false);
        LiveSessionResult liveSessionResult12 = LiveSessionResult.X;
        lambdaL = new L0.a_2(428914817, liveSessionResult12, false);
        LiveSessionResult liveSessionResult13 = LiveSessionResult.Y;
        lambdaM = new L0.a_2(-17872470, liveSessionResult13, false);
        LiveSessionResult liveSessionResult14 = LiveSessionResult.Z;
        lambdaN = new L0.a_2(2107278158, liveSessionResult14, false);
        LiveSessionResult liveSessionResult15 = LiveSessionResult.a0;
        lambdaO = new L0.a_2(546999841, liveSessionResult15, false);
        // lambdaP is the only field built from ModeAction rather than LiveSessionResult.
        ModeAction modeAction = ModeAction.T;
        lambdaP = new L0.a_2(1658872321, modeAction, false);
        LiveSessionResult liveSessionResult16 = LiveSessionResult.b0;
        lambdaQ = new L0.a_2(-978655588, liveSessionResult16, false);
        LiveSessionResult liveSessionResult17 = LiveSessionResult.c0;
        lambdaR = new L0.a_2(-1320255317, liveSessionResult17, false);
        LiveSessionResult liveSessionResult18 = LiveSessionResult.e0;
        lambdaS = new L0.a_2(1172810260, liveSessionResult18, false);
    }
}
