package nodes

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: the
 * Compose Layout node key-hash update and remember-group steps. Hands on to the outline holders
 * under their minified names (c.b_2).
 */
object KeyHashOutline {
    @JvmStatic fun updateKeyHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
}
