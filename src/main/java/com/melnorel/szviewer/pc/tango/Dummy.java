/*
 * An abstract class with no fields, methods or constructors of its own.
 */
package com.melnorel.szviewer.pc.tango;

public abstract class Dummy {
}
