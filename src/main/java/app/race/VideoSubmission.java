/*
 * Immutable record of one video upload for a session lap: its stage, progresso, erro, arquivo with
 * inicio and duracao, largura and altura, login, camera, rotulo and four flags. copy$default
 * rebuilds a record under a bit mask. buildFilePath derives a path from volta, sessao and fonte
 * through z.c_2.j, describe builds a Portuguese label for the lap, and isPending reports the first
 * three UploadState stages. DeleteVideoCoroutine uses buildFilePath to clear the stored record and
 * treats a negative camera as no camera.
 */
package app.race;

public final class VideoSubmission {
    public final String sessao;
    /**
     * volta 0 stands for the whole session, as describe shows; other values are lap numbers.
     */
    public final int volta;
    public final UploadState estado;
    public final float progresso;
    public final String erro;
    public final boolean motor;
    public final boolean som;
    public final boolean confirmado;
    public final String substitui;
    public final String arquivo;
    public final double inicio;
    public final double duracao;
    public final int largura;
    public final int altura;
    public final String login;
    public final long quando;
    public final String fonte;
    public final int camera;
    public final String rotulo;
    public final boolean wifi;

    /**
     * Only sessao, estado and fonte are passed to F4.j_2.e; the other values are stored as given.
     */
    public VideoSubmission(String sessao, int volta, UploadState estado, float progresso, String erro, boolean motor, boolean som, boolean confirmado, String substitui, String arquivo, double inicio, double duracao, int largura, int altura, String login, long quando, String fonte, int camera, String rotulo, boolean wifi) {
        F4.j_2.e(sessao, "sessao");
        F4.j_2.e(estado, "estado");
        F4.j_2.e(fonte, "fonte");
        this.sessao = sessao;
        this.volta = volta;
        this.estado = estado;
        this.progresso = progresso;
        this.erro = erro;
        this.motor = motor;
        this.som = som;
        this.confirmado = confirmado;
        this.substitui = substitui;
        this.arquivo = arquivo;
        this.inicio = inicio;
        this.duracao = duracao;
        this.largura = largura;
        this.altura = altura;
        this.login = login;
        this.quando = quando;
        this.fonte = fonte;
        this.camera = camera;
        this.rotulo = rotulo;
        this.wifi = wifi;
    }

    public final String getErro() {
        return this.erro;
    }

    public final UploadState getEstado() {
        return this.estado;
    }

    // Bits set in mask keep the current value of the matching field; sessao, volta, motor, som, login and fonte are always kept.
    public static VideoSubmission copy$default(VideoSubmission video, UploadState uploadState, float progresso, String erro, String substitui, String arquivo, double inicio, double duracao, int largura, int altura, long quando, int cameraIndex, String rotulo, int mask) {
        // Mask bits are 1 shifted by each field's constructor position, from 4 for estado to
        // 0x80000 for wifi. Bits 1, 2, 32, 64, 16384 and 65536 belong to the always-kept fields
        // and are ignored.
        String sessao1 = video.sessao;
        int volta1 = video.volta;
        UploadState uploadState1 = (mask & 4) != 0 ? video.estado : uploadState;
        // The other fields come from the arguments unless their bit is set; for example, mask 8
        // keeps progresso and takes estado, erro and the rest from the arguments.
        float progresso1 = (mask & 8) != 0 ? video.progresso : progresso;
        String erro1 = (mask & 16) != 0 ? video.erro : erro;
        boolean motor1 = video.motor;
        boolean som1 = video.som;
        // confirmado and wifi take no argument: a clear bit sets confirmado to true and wifi to
        // false, so mask 0 yields confirmado true and wifi false whatever the source held.
        boolean confirmado1 = (mask & 128) != 0 ? video.confirmado : true;
        String substitui1 = (mask & 256) != 0 ? video.substitui : substitui;
        String arquivo1 = (mask & 512) != 0 ? video.arquivo : arquivo;
        double inicio1 = (mask & 1024) != 0 ? video.inicio : inicio;
        double duracao1 = (mask & 2048) != 0 ? video.duracao : duracao;
        int largura1 = (mask & 4096) != 0 ? video.largura : largura;
        int altura1 = (mask & 8192) != 0 ? video.altura : altura;
        String login1 = video.login;
        long quando1 = (mask & 32768) != 0 ? video.quando : quando;
        String fonte1 = video.fonte;
        int camera1 = (mask & 131072) != 0 ? video.camera : cameraIndex;
        String rotulo1 = (mask & 0x40000) != 0 ? video.rotulo : rotulo;
        boolean wifi1 = (mask & 0x80000) != 0 ? video.wifi : false;
        // Seven values, including erro, substitui, arquivo and rotulo, pass through F4.j_2.e
        // before the new record is built.
        video.getClass();
        F4.j_2.e(sessao1, "sessao");
        F4.j_2.e(uploadState1, "estado");
        F4.j_2.e(erro1, "erro");
        F4.j_2.e(substitui1, "substitui");
        F4.j_2.e(arquivo1, "arquivo");
        F4.j_2.e(fonte1, "fonte");
        F4.j_2.e(rotulo1, "rotulo");
        return new VideoSubmission(sessao1, volta1, uploadState1, progresso1, erro1, motor1, som1, confirmado1, substitui1, arquivo1, inicio1, duracao1, largura1, altura1, login1, quando1, fonte1, camera1, rotulo1, wifi1);
    }

    public final String buildFilePath() {
        // The path is built only from volta, sessao and fonte, so copies made by copy$default keep
        // the same path.
        return z.c_2.j(this.volta, this.sessao, this.fonte);
    }

    public final String describe() {
        int volta = this.volta;
        // Lap 0 takes the fixed phrase da sessão inteira; any other lap goes through s.s_2.d with
        // da volta and its number.
        String prefix = volta == 0 ? "da sessão inteira" : s.s_2.d("da volta ", volta);
        String rotulo = this.rotulo;
        // An empty rotulo is passed on unchanged; a non-empty one is first given to A.m_2.p with "
        // (" and ")".
        if(rotulo.length() > 0) {
            rotulo = A.m_2.p(" (", rotulo, ")");
        }

        return A.m_2.e(prefix, rotulo);
    }

    public final String getSubstitui() {
        return this.substitui;
    }

    public final boolean isWifi() {
        return this.wifi;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof VideoSubmission)) {
            return false;
        }

        if(!F4.j_2.a(this.sessao, ((VideoSubmission)other).sessao)) {
            return false;
        }

        if(this.volta != ((VideoSubmission)other).volta) {
            return false;
        }

        if(this.estado != ((VideoSubmission)other).estado) {
            return false;
        }

        // Float.compare here, and Double.compare below, make NaN equal to NaN and 0.0 differ from
        // -0.0.
        if(Float.compare(this.progresso, ((VideoSubmission)other).progresso) != 0) {
            return false;
        }

        if(!F4.j_2.a(this.erro, ((VideoSubmission)other).erro)) {
            return false;
        }

        if(this.motor != ((VideoSubmission)other).motor) {
            return false;
        }

        if(this.som != ((VideoSubmission)other).som) {
            return false;
        }

        if(this.confirmado != ((VideoSubmission)other).confirmado) {
            return false;
        }

        if(!F4.j_2.a(this.substitui, ((VideoSubmission)other).substitui)) {
            return false;
        }

        if(!F4.j_2.a(this.arquivo, ((VideoSubmission)other).arquivo)) {
            return false;
        }

        if(Double.compare(this.inicio, ((VideoSubmission)other).inicio) != 0) {
            return false;
        }

        if(Double.compare(this.duracao, ((VideoSubmission)other).duracao) != 0) {
            return false;
        }

        if(this.largura != ((VideoSubmission)other).largura) {
            return false;
        }

        if(this.altura != ((VideoSubmission)other).altura) {
            return false;
        }

        if(!F4.j_2.a(this.login, ((VideoSubmission)other).login)) {
            return false;
        }

        if(this.quando != ((VideoSubmission)other).quando) {
            return false;
        }

        if(!F4.j_2.a(this.fonte, ((VideoSubmission)other).fonte)) {
            return false;
        }

        if(this.camera != ((VideoSubmission)other).camera) {
            return false;
        }

        if(!F4.j_2.a(this.rotulo, ((VideoSubmission)other).rotulo)) {
            return false;
        }

        // All twenty fields take part, so records that differ only in progresso or quando are
        // unequal.
        return this.wifi == ((VideoSubmission)other).wifi;
    }

    public final boolean isPending() {
        UploadState estado = this.estado;
        boolean z = false;
        // CONFIRMAR, NO_SITE and ERRO return false, and the three other stages return true.
        if(estado == UploadState.FILA || estado == UploadState.PREPARANDO) {
            z = true;
        }
        else if(estado == UploadState.ENVIANDO) {
            z = true;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        // Each step hands the running value, 31 and the next field to a helper in constructor
        // order, and the wifi hash is added last without a further multiply.
        int hash = this.sessao.hashCode() * 31;
        int withVolta = c.b_2.b(this.volta, hash, 31);
        int withEstado = (this.estado.hashCode() + withVolta) * 31;
        int withArquivo = u0.Q_2.a(u0.Q_2.a(c.b_2.c(c.b_2.c(c.b_2.c(u0.Q_2.a(c.b_2.a(this.progresso, withEstado, 31), 31, this.erro), 31, this.motor), 31, this.som), 31, this.confirmado), 31, this.substitui), 31, this.arquivo);
        int withInicio = A.m_2.c(this.inicio, withArquivo, 31);
        int withDuracao = A.m_2.c(this.duracao, withInicio, 31);
        int withLargura = c.b_2.b(this.largura, withDuracao, 31);
        int withLogin = u0.Q_2.a(c.b_2.b(this.altura, withLargura, 31), 31, this.login);
        int withFonte = u0.Q_2.a(c.b_2.d(this.quando, withLogin, 31), 31, this.fonte);
        int withRotulo = u0.Q_2.a(c.b_2.b(this.camera, withFonte, 31), 31, this.rotulo);
        return Boolean.hashCode(this.wifi) + withRotulo;
    }

    @Override
    public final String toString() {
        return "EnvioVideo(sessao=" + this.sessao + ", volta=" + this.volta + ", estado=" + this.estado + ", progresso=" + this.progresso + ", erro=" + this.erro + ", motor=" + this.motor + ", som=" + this.som + ", confirmado=" + this.confirmado + ", substitui=" + this.substitui + ", arquivo=" + this.arquivo + ", inicio=" + this.inicio + ", duracao=" + this.duracao + ", largura=" + this.largura + ", altura=" + this.altura + ", login=" + this.login + ", quando=" + this.quando + ", fonte=" + this.fonte + ", camera=" + this.camera + ", rotulo=" + this.rotulo + ", wifi=" + this.wifi + ")";
    }
}
