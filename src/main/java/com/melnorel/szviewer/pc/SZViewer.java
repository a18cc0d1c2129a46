package com.melnorel.szviewer.pc;

import java.lang.reflect.InvocationTargetException;

import app.obd.AppLauncher;

public final class SZViewer {

    /**
     * This class delegates call of main to AppLauncher.
     */
    public static void main(String[] args) throws InterruptedException, InvocationTargetException {
        AppLauncher.instance.main(args);
    }
}
