/*
 * Volume adds nothing to EditableItem; it is a separate type with the same settings.
 */
package com.ralbenex.auto.model;

public class Volume extends EditableItem {
}
