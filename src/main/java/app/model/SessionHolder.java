/*
 * Modifier node that holds a public, mutable session attachment and declares no methods of its
 * own.
 */
package app.model;

import bridge.Attachment;

import node.ResponseParser;

import ui.ModifierNode;

public final class SessionHolder extends ModifierNode implements ResponseParser {
    public Attachment session;
}
