package app.touch

/** The touch settings a gesture helper is built with (DeviceHelper's touch constructor). No member is read. */
class TouchConfig
