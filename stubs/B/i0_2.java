package B;

import app.camera.CameraViewModel;

/**
 * R8 lambda group in B (minified B.i0_2): new i0_2(first, second, third, kind). Kind 23 is the
 * listener {@link CameraViewModel#withCameraProvider} adds to the provider future: on the main
 * executor it keeps the provider, lists its camera options and hands the provider to the callback.
 */
public final class i0_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public i0_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23: {
                P.e_2 provider = (P.e_2) L1.h_2.f((F.d_2) first);
                CameraViewModel viewModel = (CameraViewModel) second;
                viewModel.cameraProvider = provider;
                viewModel.mutableOptions.j(CameraViewModel.listCameraOptions(provider));
                ((E4.c_2) third).c(provider);
                return;
            }
            default:
                throw new UnsupportedOperationException("B.i0_2 kind " + kind);
        }
    }
}
