package q4

/** Stand-in for kotlin.Unit under the name q4.n_2 (minified); its fields (the real kotlin.Unit) are in q4.Unit. */
class n_2 private constructor() : q4.Unit()
