/*
 * Empty abstract class that declares no members and holds no behaviour.
 */
package com.melnorel.szviewer;

public abstract class Dummy {

}
