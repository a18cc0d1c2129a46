/*
 * Gathers a snapshot of the running environment into one text and shows it in a warning dialog
 * over the host's main frame. The dialog uses the current label set's system-info title. run()
 * reads the heap figures first, then appends one interpolated section per item: the application
 * description, OS, JRE, Scala version, architecture, processor count and the three heap sizes.
 * call() lets the same report run wherever a supplier is expected.
 */
package app.obd;

import java.io.Serializable;

public final class SystemInfoReporter extends BaseSupplier implements Serializable {
    public final HelpMenu host;

    public SystemInfoReporter(HelpMenu helpMenu) {
        super();
        this.host = helpMenu;
    }

    @Override
    public final void run() {
        Messages.instance.getClass();
        Runtime runtime = Runtime.getRuntime();
        // Integer division truncates to whole megabytes, so 1,610,612,735 bytes becomes 1535 MB.
        // All three heap values are read here, before any text is built, so they describe the same
        // moment.
        long maxMemory = runtime.maxMemory() / 1024 / 1024;
        long totalMemory = runtime.totalMemory() / 1024 / 1024;
        long freeMemory = runtime.freeMemory() / 1024 / 1024;
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        CoreConfig.instance.getClass();
        // Each template holds the fixed pieces that come before and after its arguments. The
        // number of arguments passed to interpolate matches the gaps between those pieces.
        StringInterpolation headerTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"", "\\n\\n"}));
        String description = AppInfo.INSTANCE.description;
        builder.append(headerTemplate.interpolate(CoreConfig.toPayload(new Object[]{description})));
        StringInterpolation osTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"OS: ", " (", ")\\n"}));
        ScalaInfo scalaInfo = ScalaInfo.INSTANCE;
        scalaInfo.getClass();
        // The empty default means a missing system property gives an empty field rather than a
        // null.
        String osName = System.getProperty("os.name", "");
        String osVersion = System.getProperty("os.version", "");
        builder.append(osTemplate.interpolate(CoreConfig.toPayload(new Object[]{osName, osVersion})));
        StringInterpolation jreTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"JRE: ", " (", ")\\n"}));
        String javaVersion = System.getProperty("java.version", "");
        String javaVendor = System.getProperty("java.vendor", "");
        builder.append(jreTemplate.interpolate(CoreConfig.toPayload(new Object[]{javaVersion, javaVendor})));
        StringInterpolation scalaTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"Scala: ", "\\n"}));
        String scalaVersion = scalaInfo.version;
        builder.append(scalaTemplate.interpolate(CoreConfig.toPayload(new Object[]{scalaVersion})));
        StringInterpolation archTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"Arch: ", "\\n"}));
        String osArch = System.getProperty("os.arch", "");
        builder.append(archTemplate.interpolate(CoreConfig.toPayload(new Object[]{osArch})));
        StringInterpolation threadsTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"Threads: ", "\\n"}));
        // The section is labelled "Threads" but shows the processor count the JVM reports.
        Integer processors = Runtime.getRuntime().availableProcessors();
        builder.append(threadsTemplate.interpolate(CoreConfig.toPayload(new Object[]{processors})));
        StringInterpolation maxHeapTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"Max heap: ", " MB\\n"}));
        builder.append(maxHeapTemplate.interpolate(CoreConfig.toPayload(new Object[]{maxMemory})));
        StringInterpolation totalHeapTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"Total heap: ", " MB\\n"}));
        builder.append(totalHeapTemplate.interpolate(CoreConfig.toPayload(new Object[]{totalMemory})));
        StringInterpolation freeHeapTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"Free heap: ", " MB"}));
        builder.append(freeHeapTemplate.interpolate(CoreConfig.toPayload(new Object[]{freeMemory})));
        String text = builder.toString();
        DialogUtils dialogUtils = DialogUtils.instance;
        MainFrame2 mainFrame = this.host.model.context;
        Labels2 labels = Labels2.instance;
        UiStrings currentLabels = labels.current;
        dialogUtils.getClass();
        DialogUtils.showInfo(mainFrame, text, currentLabels.getAboutText());
    }

    @Override
    public final Object call() {
        // Runs the report for its side effect and returns the Unit marker.
        run();
        return Unit.INSTANCE;
    }
}
