package O4

/** App bond-state listener as BondStateReceiver takes it (half-renamed O4.Sink, the same listener as O4.Receiver). */
interface Sink : Receiver
