package app.data;

/**
 * One element of a field layout option list: a fixed length (LengthOption) or a named, indexed
 * field (NamedOption).
 */
public abstract class OptionBase {
}
