package c3

/**
 * Stand-in for an interface app/data/DeviceHelper.kt implements (minified c3.g_2, not identified);
 * none of its overrides is known to belong here.
 */
interface g_2
