package values

/** Stand-in for kotlin.Unit under the name values.NoValue (invented alias); its fields (the real kotlin.Unit) are in q4.Unit. */
class NoValue private constructor() : q4.Unit()
