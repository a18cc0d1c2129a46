/*
 * Count-plus-pointer pair passed to PassThruIoctl; numOfParams gives how many entries sit at
 * configs.
 */
package com.melnorel.szviewer.pc.adapter.win32.passthru.jna;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SConfigList extends Structure {

	public int numOfParams;
	public Pointer configs;

	public SConfigList(int numOfParams, Pointer configs) {
		this.numOfParams = numOfParams;
		this.configs = configs;
	}

	/**
	 * The native layout follows this list, so the count precedes the pointer.
	 */
	@Override protected List getFieldOrder() {
		return Arrays.asList("numOfParams", "configs");
	}
}
