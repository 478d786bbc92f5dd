package app.tuples

/** Stand-in for kotlin.Unit under the name app.tuples.Unit (invented alias); its fields (the real kotlin.Unit) are in q4.Unit. */
class Unit private constructor() : q4.Unit()
