/*
 * Immutable snapshot of one camera's connection phase, name, recording and busy flags, battery,
 * free seconds, card value, heat flag, error text, readiness and address. New states are derived
 * from an existing one with copy, which uses a bit mask to choose which fields to keep; the
 * address is always carried over. isLowBattery builds on isConnected, and equals, hashCode and
 * toString all cover the same eleven fields in the same order.
 */
package app.gopro;

import F4.Intrinsics;
import c.ComposeSupport;
import u0.HashCombiner;

public final class CameraState {
    public final ConnectionState situacao;
    public final String nome;
    public final boolean gravando;
    public final boolean ocupada;
    /**
     * Boxed so it can be null; a null level is never reported as low.
     */
    public final Integer bateria;
    public final Long segundosLivres;
    public final Integer cartao;
    public final boolean quente;
    public final String erro;
    public final boolean pronta;
    public final String endereco;

    public CameraState(ConnectionState situacao, String nome, boolean gravando, boolean ocupada, Integer bateria, Long segundosLivres, Integer cartao, boolean quente, String erro, boolean pronta, String endereco) {
        Intrinsics.e(situacao, "situacao");
        Intrinsics.e(endereco, "endereco");
        this.situacao = situacao;
        this.nome = nome;
        this.gravando = gravando;
        this.ocupada = ocupada;
        this.bateria = bateria;
        this.segundosLivres = segundosLivres;
        this.cartao = cartao;
        this.quente = quente;
        this.erro = erro;
        this.pronta = pronta;
        this.endereco = endereco;
    }

    /** Copies the state, taking each field whose bit is set in {@code mask} from {@code original}. */
    public static CameraState copy(CameraState original, ConnectionState situacao, String nome, boolean gravando, boolean ocupada, Integer bateria, Long segundosLivres, Integer cartao, boolean quente,
                                             String erro, boolean pronta, int mask) {
        // Bits 1, 2, 4 up to 512 follow the parameter order: a set bit keeps the original's value
        // and a clear bit takes the argument. For example mask 17 (1 + 16) keeps situacao and
        // bateria from original and takes every other field from the arguments.
        ConnectionState situacao2 = (mask & 1) != 0 ? original.situacao : situacao;
        String nome2 = (mask & 2) != 0 ? original.nome : nome;
        boolean gravando2 = (mask & 4) != 0 ? original.gravando : gravando;
        boolean ocupada2 = (mask & 8) != 0 ? original.ocupada : ocupada;
        Integer bateria2 = (mask & 16) != 0 ? original.bateria : bateria;
        Long segundosLivres2 = (mask & 32) != 0 ? original.segundosLivres : segundosLivres;
        Integer cartao2 = (mask & 64) != 0 ? original.cartao : cartao;
        boolean quente2 = (mask & 128) != 0 ? original.quente : quente;
        String erro2 = (mask & 256) != 0 ? original.erro : erro;
        boolean pronta2 = (mask & 512) != 0 ? original.pronta : pronta;
        // endereco has no parameter and no mask bit, so a copy always keeps the original address.
        String endereco = original.endereco;

        original.getClass();
        Intrinsics.e(situacao2, "situacao");
        Intrinsics.e(endereco, "endereco");
        return new CameraState(situacao2, nome2, gravando2, ocupada2, bateria2, segundosLivres2, cartao2, quente2, erro2, pronta2, endereco);
    }

    /**
     * True only when the camera is connected and its battery level is known and below 20. A level
     * of 19 gives true and 20 gives false, and a disconnected camera at 5 also gives false.
     */
    public final boolean isLowBattery() {
        if (isConnected()) {
            Integer bateria = this.bateria;
            if (bateria != null && bateria.intValue() < 20) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.situacao == ConnectionState.CONECTADA;
    }

    /**
     * Compares all eleven fields and returns false at the first difference; the enum situacao is
     * compared by identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraState)) {
            return false;
        }
        CameraState other = (CameraState) obj;
        if (this.situacao != other.situacao) {
            return false;
        }
        if (!Intrinsics.a(this.nome, other.nome)) {
            return false;
        }
        if (this.gravando != other.gravando) {
            return false;
        }
        if (this.ocupada != other.ocupada) {
            return false;
        }
        if (!Intrinsics.a(this.bateria, other.bateria)) {
            return false;
        }
        if (!Intrinsics.a(this.segundosLivres, other.segundosLivres)) {
            return false;
        }
        if (!Intrinsics.a(this.cartao, other.cartao)) {
            return false;
        }
        if (this.quente != other.quente) {
            return false;
        }
        if (!Intrinsics.a(this.erro, other.erro)) {
            return false;
        }
        if (this.pronta != other.pronta) {
            return false;
        }
        if (!Intrinsics.a(this.endereco, other.endereco)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between steps. A null
     * bateria, segundosLivres or cartao adds 0, while situacao and endereco are dereferenced
     * directly and must be non-null. endereco is added last, with no further multiply.
     */
    public final int hashCode() {
        int hash = ComposeSupport.c(ComposeSupport.c(HashCombiner.a(this.situacao.hashCode() * 31, 31, this.nome), 31, this.gravando), 31, this.ocupada);
        Integer bateria = this.bateria;
        int result = (hash + (bateria == null ? 0 : bateria.hashCode())) * 31;
        Long segundosLivres = this.segundosLivres;
        int result2 = (result + (segundosLivres == null ? 0 : segundosLivres.hashCode())) * 31;
        Integer cartao = this.cartao;
        int rest = ComposeSupport.c(HashCombiner.a(ComposeSupport.c((result2 + (cartao != null ? cartao.hashCode() : 0)) * 31, 31, this.quente), 31, this.erro), 31, this.pronta);
        return this.endereco.hashCode() + rest;
    }

    /**
     * The text is labelled Estado rather than with the class name.
     */
    public final String toString() {
        return "Estado(situacao=" + this.situacao + ", nome=" + this.nome + ", gravando=" + this.gravando + ", ocupada=" + this.ocupada + ", bateria=" + this.bateria + ", segundosLivres=" + this.segundosLivres + ", cartao=" + this.cartao + ", quente=" + this.quente + ", erro=" + this.erro + ", pronta=" + this.pronta + ", endereco=" + this.endereco + ")";
    }
}
