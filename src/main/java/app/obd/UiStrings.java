/*
 * Supplies the English user-interface text: plain labels are stored as public final fields set
 * once by the constructor and returned by overridable getters, and format methods build messages
 * from their arguments. Many format methods build text with a StringInterpolation over a literal
 * parts array (wrapped by CoreConfig.ofArray) and an argument array (wrapped by
 * CoreConfig.toPayload); the parts array always holds one more entry than there are arguments.
 * Others use StringBuilder, StringBuilders, StringConcat, StringConcat2 or BuilderConcat. The
 * fields never change after construction, but three "Press ..." hints are built inside the
 * constructor from getters, so the label each one reads must be assigned first.
 */
package app.obd;

/**
 * The class is abstract but declares no abstract method, so even the English defaults need a
 * concrete subclass. Because every field is final and set here, a subclass changes a text by
 * overriding its getter; stored fields keep their English values.
 */
public abstract class UiStrings {

    /**
     * Each field below is public, final and assigned exactly once in the constructor. Some fields
     * have no getter and are read directly: toFindText, dashesText, notAddressTabText,
     * wifiElm327Text, arrowText and the look-and-feel names other than systemText,
     * metalContrastText and windowsClassicText.
     */
    public final String closeTabLabel;
    public final String selectAdapterText;
    public final String searchingText;
    public final String portAdapterText;
    public final String infoText;
    public final String supportedAdaptersText;
    public final String ignitionHintText;
    public final String connectText;
    public final String baudRateLabel;
    public final String baudRateHint;
    public final String defaultText;
    public final String connectionText;
    public final String connectEllipsisText;
    public final String disconnectText;
    public final String exitText;
    public final String moduleText;
    public final String rawValuesEllipsisText;
    public final String closeTabMenuText;
    public final String historyText;
    public final String viewHistoryEllipsisText;
    public final String viewHistoryDependencyText;
    public final String exportHistoryText;
    public final String saveHistoryText;
    public final String helpText;
    public final String debugText;
    public final String aboutText;
    public final String notAddressTabText;
    public final String modulesText;
    public final String settingsText;
    public final String ftdiSerialPortText;
    public final String checksumHintText;
    public final String fastCanRequestText;
    public final String detectText;
    public final String rescanText;
    public final String rescanModulesText;
    public final String targetText;
    public final String statusText;
    public final String controlModuleText;
    public final String dtcMenuText;
    public final String openTabText;
    public final String openTabsSelectedText;
    public final String searchingDialogText;
    public final String toFindText;
    public final String dashesText;
    public final String notConnectedText;
    public final String preparingText;
    public final String preparingConnectText;
    public final String disconnectedText;
    public final String noAdapterText;
    public final String kLineAdapterText;
    public final String kCanAdapterText;
    public final String elm327AdapterText;
    public final String j2534AdapterText;
    public final String dataText;
    public final String overallDataText;
    public final String tableText;
    public final String tableDataText;
    public final String moduleLabelText;
    public final String moduleInfoText;
    public final String dtcText;
    public final String dtcReadingText;
    public final String dtcFullText;
    public final String obdMonitorsText;
    public final String dtcInfoText;
    public final String clearDtcText;
    public final String clearDtcQuestionText;
    public final String dtcClearedText;
    public final String tableTitleText;
    public final String textLabel;
    public final String wifiElm327Text;
    public final String elm327EmulationText;
    public final String onlyChangedText;
    public final String resetChangesText;
    public final String tablesPerSecondText;
    public final String knownText;
    public final String titleText;
    public final String valueText;
    public final String minMaxText;
    public final String moduleColumnText;
    public final String typeText;
    public final String connectedText;
    public final String portAdapterHeaderText;
    public final String connectionLabelText;
    public final String obtainingInfoText;
    public final String readText;
    public final String readModuleInfoText;
    public final String obtainInfoHintText;
    public final String obdMonitorsTitleText;
    public final String readShortText;
    public final String readObdMonitorsText;
    public final String readingObdMonitorsText;
    public final String obdMonitorsUnsupportedText;
    public final String pressReadMonitorsText;
    public final String strangeElm327Text;
    public final String canBusNotDetectedText;
    public final String canModeText;
    public final String outputControlText;
    /**
     * Unlike its neighbours this is a ByteList rather than a String; the constructor fills it with
     * three hint sentences kept in their given order.
     */
    public final ByteList controlHintsMessage;
    public final String stopControlText;
    public final String stopOutputControlText;
    public final String controlNameText;
    public final String controlTypeText;
    public final String inactiveText;
    public final String activeText;
    public final String onText;
    public final String onOffText;
    public final String changeText;
    public final String unsupportedText;
    public final String selectHistoryDataText;
    public final String timeText;
    public final String moduleHistoryText;
    public final String titleHistoryText;
    public final String durationText;
    public final String sourceText;
    public final String dataHistoryText;
    public final String titleLabelText;
    public final String valuesText;
    public final String memoryText;
    public final String savingText;
    public final String savingErrorText;
    public final String graphText;
    public final String timeSecondsText;
    public final String rangeText;
    public final String timeDataText;
    public final String relativeText;
    public final String absoluteText;
    public final String dependsOnXText;
    public final String valueYText;
    public final String notSelectedText;
    public final String noDataText;
    public final String arrowText;
    public final String fitText;
    public final String zoomInText;
    public final String zoomOutText;
    public final String terminatedText;
    public final String rawValuesText;
    public final String rawValuesReadingText;
    public final String rawValuesModuleText;
    public final String readRawText;
    public final String readRawValuesText;
    public final String pressRawValuesText;
    public final String waitingText;
    public final String copyAllText;
    public final String closeText;
    public final String cancelText;
    public final String copyText;
    public final String pasteText;
    public final String cutText;
    public final String selectAllText;
    public final String copyClipboardText;
    public final String errorText;
    public final String moreText;
    public final String closeDialogText;
    public final String runtimeSwingErrorText;
    public final String lookAndFeelChangingText;
    public final String lookAndFeelFailedText;
    public final String lookAndFeelChangedText;
    public final String lookAndFeelText;
    public final String systemText;
    public final String nimbusText;
    public final String metalText;
    public final String metalOceanText;
    public final String metalGreenText;
    public final String metalContrastText;
    public final String cdeMotifText;
    public final String gtkText;
    public final String windowsText;
    public final String windowsClassicText;

    /**
     * Returns "keyword, KW=value/unit" when protocol is a Description, returns keyword unchanged
     * for the NoneValue singleton, and throws LookupException for any other Option. For a
     * Description, the unit is picked from the low bits of the wrapped value.
     */
    public static String formatKeywordValue(final String keyword, final Option protocol) {
        if (protocol instanceof Description) {
            CoreConfig coreConfig = CoreConfig.instance;
            String[] strArr = new String[]{"", ", KW=", "/", ""};
            // Calling getClass on CoreConfig.instance throws NullPointerException if that
            // singleton is null, before any text is built.
            coreConfig.getClass();
            // The four parts surround three arguments, giving keyword, then ", KW=", then the
            // value, then "/", then the unit text.
            StringInterpolation interpolator = new StringInterpolation(CoreConfig.ofArray(strArr));
            // The cast is safe because of the instanceof test above; value is the object the
            // Description wraps, passed through NumberUtils.toInt below.
            Object value = ((Description) protocol).value;
            // The low two bits of the keyword pick the unit shown after the slash
            int mode = NumberUtils.toInt(value) & 3;
            Option result;
            // Masking with 3 keeps the result in 0..3 even for negative ints. For example, a value
            // of 6 gives 6 & 3 = 2 and picks AlternateUnit, and 5 gives 1 and picks DefaultUnit.
            // Any multiple of 4, including 0, falls through to NoneValue.
            if (mode == 1) {
                result = new Description(DefaultUnit.INSTANCE);
            } else if (mode == 2) {
                result = new Description(AlternateUnit.INSTANCE);
            } else if (mode == 3) {
                result = new Description(ExtendedUnit.INSTANCE);
            } else {
                result = NoneValue.instance;
            }
            Object unit = result.isEmpty() ? DefaultUnit.INSTANCE : result.get();
            // When the mode is 0, result is NoneValue, so the text after the slash becomes "?".
            // Otherwise it is the unit object held by the new Description.
            Object unitText = result.isEmpty() ? "?" : result.get();
            // The argument order must match the parts in the order keyword, value, unit. Swapping
            // entries would swap their places in the output.
            return interpolator.interpolate(CoreConfig.toPayload((Object) new Object[]{
                    keyword,
                    value,
                    unitText
            }));
        }

        // An empty protocol option means there is no keyword value to show, so the caller's
        // keyword is returned as is.
        if (NoneValue.instance.equals(protocol)) {
            return keyword;
        }

        // Any Option that is neither a Description nor NoneValue.instance is treated as an error
        // rather than being formatted.
        throw new LookupException(protocol);
    }

    /**
     * Returns a literal rather than a field; a subclass overrides this to report its own code.
     */
    public String getLanguageCode() {
        return "eng";
    }

    public String getLanguageName() {
        return "English";
    }

    /**
     * This method is final and delegates to getLanguageName, so wherever the object is shown
     * through toString, a subclass changes that text only by overriding getLanguageName.
     */
    @Override
    public final String toString() {
        return getLanguageName();
    }

    /**
     * Like getUnitsLabel below, this returns a literal rather than a field.
     */
    public String getLanguageLabel() {
        return "Language:";
    }

    public String getUnitsLabel() {
        return "Units:";
    }

    /**
     * This getter and the plain getters that follow each return the field of the same meaning
     * unchanged. Fields were fixed in the constructor, so an override is the only way to change
     * what callers see.
     */
    public String getCloseTabLabel() {
        return this.closeTabLabel;
    }

    public String getSelectAdapterText() {
        return this.selectAdapterText;
    }

    public String getSearchingText() {
        return this.searchingText;
    }

    public String getPortAdapterText() {
        return this.portAdapterText;
    }

    public String getInfoText() {
        return this.infoText;
    }

    public String getSupportedAdaptersText() {
        return this.supportedAdaptersText;
    }

    public String getIgnitionHintText() {
        return this.ignitionHintText;
    }

    public String getConnectText() {
        return this.connectText;
    }

    public String getBaudRateLabel() {
        return this.baudRateLabel;
    }

    public String getBaudRateHint() {
        return this.baudRateHint;
    }

    public String getDefaultText() {
        return this.defaultText;
    }

    public String getConnectionText() {
        return this.connectionText;
    }

    public String getConnectEllipsisText() {
        return this.connectEllipsisText;
    }

    public String getDisconnectText() {
        return this.disconnectText;
    }

    public String getExitText() {
        return this.exitText;
    }

    public String getModuleText() {
        return this.moduleText;
    }

    public String getRawValuesEllipsisText() {
        return this.rawValuesEllipsisText;
    }

    public String getCloseTabMenuText() {
        return this.closeTabMenuText;
    }

    public String getHistoryText() {
        return this.historyText;
    }

    public String getViewHistoryEllipsisText() {
        return this.viewHistoryEllipsisText;
    }

    public String getViewHistoryDependencyText() {
        return this.viewHistoryDependencyText;
    }

    public String getExportHistoryText() {
        return this.exportHistoryText;
    }

    public String getSaveHistoryText() {
        return this.saveHistoryText;
    }

    public String getHelpText() {
        return this.helpText;
    }

    public String getDebugText() {
        return this.debugText;
    }

    public String getAboutText() {
        return this.aboutText;
    }

    public String getModulesText() {
        return this.modulesText;
    }

    public String getSettingsText() {
        return this.settingsText;
    }

    public String getFtdiSerialPortText() {
        return this.ftdiSerialPortText;
    }

    public String getChecksumHintText() {
        return this.checksumHintText;
    }

    public String getFastCanRequestText() {
        return this.fastCanRequestText;
    }

    public String getDetectText() {
        return this.detectText;
    }

    public String getRescanText() {
        return this.rescanText;
    }

    public String getRescanModulesText() {
        return this.rescanModulesText;
    }

    public String getTargetText() {
        return this.targetText;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public String getControlModuleText() {
        return this.controlModuleText;
    }

    public String getDtcMenuText() {
        return this.dtcMenuText;
    }

    public String getOpenTabText() {
        return this.openTabText;
    }

    public String getOpenTabsSelectedText() {
        return this.openTabsSelectedText;
    }

    public String getSearchingDialogText() {
        return this.searchingDialogText;
    }

    /**
     * String.valueOf turns a null name into the text "null" rather than throwing. For example,
     * "ECU" gives "Not detected: ECU".
     */
    public String formatNotDetected(final String moduleName) {
        return new StringBuilder(16).append("Not detected: ").append(String.valueOf(moduleName)).toString();
    }

    /**
     * A zero total is checked first and yields the fixed "OK, no DTC" whatever count holds.
     * Otherwise, count 2 and total 5 give "DTC: 2/5"; count is not compared against total.
     */
    public String formatDtcCount(int count, int total) {
        if (total != 0) {
            StringBuilder builder = StringBuilders.create("DTC: ", 16);
            builder.append(String.valueOf(Integer.valueOf(count)));
            builder.append("/");
            builder.append(String.valueOf(Integer.valueOf(total)));
            return builder.toString();
        }
        return "OK, no DTC";
    }

    public String getNotConnectedText() {
        return this.notConnectedText;
    }

    /**
     * Places the module name before the fixed sentence, so "Engine" becomes "Engine control module
     * found.".
     */
    public String formatModuleFound(final String moduleName) {
        return StringConcat.concatWithCapacity(16, "", moduleName, " control module found.");
    }

    public String getPreparingText() {
        return this.preparingText;
    }

    /**
     * Builds "Connecting to <descriptor> (<port><protocol>)<adapterInfo><pause>". Port "COM3",
     * protocol "ISO 9141", adapterInfo "" and pause 25 give "Connecting to <descriptor> (COM3, ISO
     * 9141) 25ms pause".
     */
    public String formatConnecting(final EngineDescriptor descriptor, final String port, final Option protocol, final String adapterInfo, final Option pause) {
        // An empty protocol option adds nothing. A present one is prefixed with ", " so it follows
        // the port inside the parentheses. The cast throws ClassCastException if the option holds
        // a non-String.
        String protocolText = protocol.isEmpty() ? "" : BuilderConcat.concat((String) protocol.get(), StringBuilders.newBuilder(", ", 16), "");
        String pauseText;
        // The pause value goes through NumberUtils.toInt and is written as a leading space, the
        // number, then "ms pause". An empty option leaves no trailing text at all.
        if (!pause.isEmpty()) {
            int pauseMs = NumberUtils.toInt(pause.get());
            StringBuilder builder = StringBuilders.create(" ", 16);
            CoreConfig coreConfig = CoreConfig.instance;
            String[] strArr = new String[]{"", "ms pause"};
            coreConfig.getClass();
            builder.append(new StringInterpolation(CoreConfig.ofArray(strArr)).interpolate(
                    CoreConfig.toPayload((Object) new Object[]{Integer.valueOf(pauseMs)})));
            pauseText = builder.toString();
        } else {
            pauseText = "";
        }
        CoreConfig coreConfig2 = CoreConfig.instance;
        // There are six parts for five arguments. adapterInfo comes straight after the closing
        // parenthesis with no separator, so any spacing it needs must be inside adapterInfo
        // itself.
        String[] strArr2 = new String[]{"Connecting to ", " (", "", ")", "", ""};
        coreConfig2.getClass();
        return new StringInterpolation(CoreConfig.ofArray(strArr2)).interpolate(
                CoreConfig.toPayload(
                        (Object) new Object[]{descriptor.describe(), port, protocolText, adapterInfo, pauseText}));
    }

    /**
     * The protocol name comes first, so "KWP2000" gives "KWP2000 is not supported by the adapter".
     */
    public String formatNotSupported(final String protocol) {
        return StringConcat.concatWithCapacity(16, "", protocol, " is not supported by the adapter");
    }

    /**
     * Returns a literal, so it is not affected by the stored fields.
     */
    public String getKLineNotConnectedText() {
        return "K-Line is not connected (no echo)";
    }

    public String getPreparingConnectText() {
        return this.preparingConnectText;
    }

    public String getDisconnectedText() {
        return this.disconnectedText;
    }

    public String getNoAdapterText() {
        return this.noAdapterText;
    }

    public String getKLineAdapterText() {
        return this.kLineAdapterText;
    }

    public String getKCanAdapterText() {
        return this.kCanAdapterText;
    }

    public String getElm327AdapterText() {
        return this.elm327AdapterText;
    }

    public String getJ2534AdapterText() {
        return this.j2534AdapterText;
    }

    /**
     * Two arguments fill three parts, giving "<descriptor> connected (<format>)". For example,
     * format "CAN 500k" closes the parentheses around that text.
     */
    public String formatConnected(final EngineDescriptor descriptor, final String format) {
        CoreConfig coreConfig = CoreConfig.instance;
        String[] strArr = new String[]{"", " connected (", ")"};
        coreConfig.getClass();
        return new StringInterpolation(CoreConfig.ofArray(strArr)).interpolate(CoreConfig.toPayload(new Object[]{descriptor.describe(), format}));
    }

    public String getDataText() {
        return this.dataText;
    }

    public String getOverallDataText() {
        return this.overallDataText;
    }

    public String getTableText() {
        return this.tableText;
    }

    public String getTableDataText() {
        return this.tableDataText;
    }

    public String getModuleLabelText() {
        return this.moduleLabelText;
    }

    public String getModuleInfoText() {
        return this.moduleInfoText;
    }

    public String getDtcText() {
        return this.dtcText;
    }

    public String getDtcReadingText() {
        return this.dtcReadingText;
    }

    public String getDtcFullText() {
        return this.dtcFullText;
    }

    public String getObdMonitorsText() {
        return this.obdMonitorsText;
    }

    public String getDtcInfoText() {
        return this.dtcInfoText;
    }

    public String getClearDtcText() {
        return this.clearDtcText;
    }

    public String getClearDtcQuestionText() {
        return this.clearDtcQuestionText;
    }

    public String getDtcClearedText() {
        return this.dtcClearedText;
    }

    /**
     * Wraps the error text between a fixed prefix and a final period, giving "DTC(s) clear error:
     * <error>.".
     */
    public String formatClearError(final String error) {
        CoreConfig coreConfig = CoreConfig.instance;
        String[] strArr = new String[]{"DTC(s) clear error: ", "."};
        coreConfig.getClass();
        return new StringInterpolation(CoreConfig.ofArray(strArr)).interpolate(CoreConfig.toPayload((Object) new Object[]{error}));
    }

    /**
     * The count is boxed and placed between the parts, so 3 gives "Found 3 DTC(s)"; no singular
     * form is produced for 1.
     */
    public String formatFoundDtcs(int count) {
        CoreConfig coreConfig = CoreConfig.instance;
        String[] strArr = new String[]{"Found ", " DTC(s)"};
        coreConfig.getClass();
        StringInterpolation interpolator = new StringInterpolation(CoreConfig.ofArray(strArr));
        return interpolator.interpolate(CoreConfig.toPayload((Object) new Object[]{Integer.valueOf(count)}));
    }

    public String getTableTitleText() {
        return this.tableTitleText;
    }

    public String getTextLabel() {
        return this.textLabel;
    }

    public String getElm327EmulationText() {
        return this.elm327EmulationText;
    }

    /**
     * The context text comes first, then a colon and the fixed sentence, so "Demo" gives "Demo:
     * working without any adapter, all the data is emulated".
     */
    public String formatEmulatedWarning(final String context) {
        return BuilderConcat.concat(context, new StringBuilder(0 + 16).append(""), ": working without any adapter, all the data is emulated");
    }

    /**
     * A null description shows as "null" inside the parentheses because of String.valueOf.
     */
    public String formatFtdiAdapter(final String description) {
        return new StringBuilder(0 + 16).append("").append("FTDI USB-adapter (").append(String.valueOf(description)).append(")").toString();
    }

    public String getOnlyChangedText() {
        return this.onlyChangedText;
    }

    public String getResetChangesText() {
        return this.resetChangesText;
    }

    // the names the Data page's status bar uses: its check box and its button
    public final String selectLabel() {
        return getOnlyChangedText();
    }

    /**
     * This method is final and delegates to getResetChangesText, so overriding that getter also
     * changes what this returns.
     */
    public final String actionLabel() {
        return getResetChangesText();
    }

    public String getTablesPerSecondText() {
        return this.tablesPerSecondText;
    }

    public String getKnownText() {
        return this.knownText;
    }

    public String getTitleText() {
        return this.titleText;
    }

    public String getValueText() {
        return this.valueText;
    }

    public String getMinMaxText() {
        return this.minMaxText;
    }

    public String getModuleColumnText() {
        return this.moduleColumnText;
    }

    public String getTypeText() {
        return this.typeText;
    }

    public String getConnectedText() {
        return this.connectedText;
    }

    public String getPortAdapterHeaderText() {
        return this.portAdapterHeaderText;
    }

    public String getConnectionLabelText() {
        return this.connectionLabelText;
    }

    public String getObtainingInfoText() {
        return this.obtainingInfoText;
    }

    public String getReadText() {
        return this.readText;
    }

    public String getReadModuleInfoText() {
        return this.readModuleInfoText;
    }

    public String getObtainInfoHintText() {
        return this.obtainInfoHintText;
    }

    public String getObdMonitorsTitleText() {
        return this.obdMonitorsTitleText;
    }

    public String getReadShortText() {
        return this.readShortText;
    }

    public String getReadObdMonitorsText() {
        return this.readObdMonitorsText;
    }

    public String getReadingObdMonitorsText() {
        return this.readingObdMonitorsText;
    }

    public String getObdMonitorsUnsupportedText() {
        return this.obdMonitorsUnsupportedText;
    }

    public String getPressReadMonitorsText() {
        return this.pressReadMonitorsText;
    }

    public String getStrangeElm327Text() {
        return this.strangeElm327Text;
    }

    public String getCanBusNotDetectedText() {
        return this.canBusNotDetectedText;
    }

    /**
     * Two arguments fill three parts, giving "Fake <preset> adapter [<entries>]".
     */
    public String formatFakeAdapter(final String preset, final String entries) {
        CoreConfig coreConfig = CoreConfig.instance;
        String[] strArr = new String[]{"Fake ", " adapter [", "]"};
        coreConfig.getClass();
        return new StringInterpolation(CoreConfig.ofArray(strArr)).interpolate(CoreConfig.toPayload(new Object[]{preset, entries}));
    }

    public String getCanModeText() {
        return this.canModeText;
    }

    public String getOutputControlText() {
        return this.outputControlText;
    }

    /**
     * Returns the same list object on every call, namely the one created in the constructor.
     */
    public ByteList getControlHintsMessage() {
        return this.controlHintsMessage;
    }

    public String getStopControlText() {
        return this.stopControlText;
    }

    public String getStopOutputControlText() {
        return this.stopOutputControlText;
    }

    public String getControlNameText() {
        return this.controlNameText;
    }

    public String getControlTypeText() {
        return this.controlTypeText;
    }

    public String getInactiveText() {
        return this.inactiveText;
    }

    public String getActiveText() {
        return this.activeText;
    }

    /**
     * Wraps the name in parentheses after "Error", so "timeout" gives "Error (timeout)"; null
     * shows as "null".
     */
    public String formatError(final String name) {
        return new StringBuilder(0 + 16).append("").append("Error (").append(String.valueOf(name)).append(")").toString();
    }

    public String getOnText() {
        return this.onText;
    }

    public String getOnOffText() {
        return this.onOffText;
    }

    public String getChangeText() {
        return this.changeText;
    }

    public String getUnsupportedText() {
        return this.unsupportedText;
    }

    public String getSelectHistoryDataText() {
        return this.selectHistoryDataText;
    }

    public String getTimeText() {
        return this.timeText;
    }

    public String getModuleHistoryText() {
        return this.moduleHistoryText;
    }

    public String getTitleHistoryText() {
        return this.titleHistoryText;
    }

    public String getDurationText() {
        return this.durationText;
    }

    public String getSourceText() {
        return this.sourceText;
    }

    public String getDataHistoryText() {
        return this.dataHistoryText;
    }

    public String getTitleLabelText() {
        return this.titleLabelText;
    }

    public String getValuesText() {
        return this.valuesText;
    }

    public String getMemoryText() {
        return this.memoryText;
    }

    /**
     * The date text is appended directly after "History ", with no formatting applied here.
     */
    public String formatHistory(final String date) {
        return StringConcat2.concat(16, "History ", date);
    }

    public String getSavingText() {
        return this.savingText;
    }

    /**
     * The title sits between the fixed prompt and a second line, separated by a newline character.
     */
    public String formatSavingHistory(final String title) {
        return StringConcat.concatWithCapacity(16, "Saving history: ", title, "\nYou can change the title:");
    }

    /**
     * The path goes on its own line after the confirmation sentence; a null path is written as
     * "null".
     */
    public String formatHistorySaved(final String path) {
        return new StringBuilder(0 + 16).append("").append("History was saved.\n").append(String.valueOf(path)).toString();
    }

    public String getSavingErrorText() {
        return this.savingErrorText;
    }

    public String getGraphText() {
        return this.graphText;
    }

    public String getTimeSecondsText() {
        return this.timeSecondsText;
    }

    public String getRangeText() {
        return this.rangeText;
    }

    public String getTimeDataText() {
        return this.timeDataText;
    }

    public String getRelativeText() {
        return this.relativeText;
    }

    public String getAbsoluteText() {
        return this.absoluteText;
    }

    public String getDependsOnXText() {
        return this.dependsOnXText;
    }

    public String getValueYText() {
        return this.valueYText;
    }

    public String getNotSelectedText() {
        return this.notSelectedText;
    }

    public String getNoDataText() {
        return this.noDataText;
    }

    public String getFitText() {
        return this.fitText;
    }

    public String getZoomInText() {
        return this.zoomInText;
    }

    public String getZoomOutText() {
        return this.zoomOutText;
    }

    public String getTerminatedText() {
        return this.terminatedText;
    }

    public String getRawValuesText() {
        return this.rawValuesText;
    }

    public String getRawValuesReadingText() {
        return this.rawValuesReadingText;
    }

    public String getRawValuesModuleText() {
        return this.rawValuesModuleText;
    }

    public String getReadRawText() {
        return this.readRawText;
    }

    public String getReadRawValuesText() {
        return this.readRawValuesText;
    }

    public String getPressRawValuesText() {
        return this.pressRawValuesText;
    }

    public String getWaitingText() {
        return this.waitingText;
    }

    public String getCopyAllText() {
        return this.copyAllText;
    }

    public String getCloseText() {
        return this.closeText;
    }

    public String getCancelText() {
        return this.cancelText;
    }

    public String getCopyText() {
        return this.copyText;
    }

    public String getPasteText() {
        return this.pasteText;
    }

    public String getCutText() {
        return this.cutText;
    }

    public String getSelectAllText() {
        return this.selectAllText;
    }

    public String getCopyClipboardText() {
        return this.copyClipboardText;
    }

    public String getErrorText() {
        return this.errorText;
    }

    public String getMoreText() {
        return this.moreText;
    }

    public String getCloseDialogText() {
        return this.closeDialogText;
    }

    public String getRuntimeSwingErrorText() {
        return this.runtimeSwingErrorText;
    }

    public String getLookAndFeelChangingText() {
        return this.lookAndFeelChangingText;
    }

    public String getLookAndFeelFailedText() {
        return this.lookAndFeelFailedText;
    }

    public String getLookAndFeelChangedText() {
        return this.lookAndFeelChangedText;
    }

    public String getLookAndFeelText() {
        return this.lookAndFeelText;
    }

    public String getSystemText() {
        return this.systemText;
    }

    public String getMetalContrastText() {
        return this.metalContrastText;
    }

    public String getWindowsClassicText() {
        return this.windowsClassicText;
    }

    /**
     * Returns a literal instead of a stored field, like the other literal getters.
     */
    public String getModuleUnsupportedText() {
        return "The module is not supported with this adapter";
    }

    /**
     * Takes no argument; the host shown between the parentheses is a fixed literal in the argument
     * array.
     */
    public String formatHostUnreachable() {
        CoreConfig coreConfig = CoreConfig.instance;
        String[] strArr = new String[]{"Host unreachable (", ")"};
        coreConfig.getClass();
        return new StringInterpolation(CoreConfig.ofArray(strArr)).interpolate(CoreConfig.toPayload((Object) new Object[]{"192.168.0.10"}));
    }

    /**
     * A zero total gives "DTC (No errors)". Otherwise count and total go in parentheses, so 3 and
     * 7 give "DTC (3/7)". A null status throws NullPointerException when total is read.
     */
    public String formatDtcStatus(final DtcStatus status) {
        StringBuilder builder = StringBuilders.create("DTC", 16);
        if (status.total == 0) {
            builder.append(" (No errors)");
        } else {
            builder.append(" (");
            builder.append(String.valueOf(Integer.valueOf(status.count)));
            builder.append("/");
            builder.append(String.valueOf(Integer.valueOf(status.total)));
            builder.append(")");
        }
        return builder.toString();
    }

    /**
     * Always builds the same literal, so the result equals "Table" on every call.
     */
    public String getTableWord() {
        return new StringBuilder(16).append("Table").toString();
    }

    /**
     * Assigns every final field exactly once. Java requires each one to be set before the
     * constructor returns, so a new field needs a line here.
     */
    public UiStrings() {
        CoreConfig coreConfig = CoreConfig.instance;
        String[] strArr = new String[]{"Starting ", "..."};
        coreConfig.getClass();
        new StringInterpolation(CoreConfig.ofArray(strArr)).interpolate(CoreConfig.toPayload((Object) new Object[]{AppInfo.INSTANCE.title}));
        // Statement order matters wherever a later value is built through a getter. A getter
        // called before its field is assigned would see null.
        this.closeTabLabel = "Close tab";
        this.selectAdapterText = "Select adapter";
        this.searchingText = "Searching...";
        this.portAdapterText = "Port/Adapter";
        this.infoText = "Info";
        this.supportedAdaptersText = "Supported adapters";
        this.ignitionHintText = "Please, remember to turn on the ignition key before connecting...";
        this.connectText = "Connect";
        this.baudRateLabel = "EML327 serial port baud rate: ";
        // The baud-rate hint is HTML, so a line break is written as a br tag rather than a
        // newline. The appended number is the one the text calls the recommended default.
        StringBuilder builder = StringBuilders.create("<html>A baud rate for ELM327 serial/USB ports only. It doesn't affect to Wi-Fi connections.<br/>The recommended (default) baud rate is ", 16);
        builder.append(String.valueOf(Integer.valueOf(38400)));
        builder.append("</html>");
        this.baudRateHint = builder.toString();
        this.defaultText = "Default";
        this.connectionText = "Connection";
        this.connectEllipsisText = "Connect...";
        this.disconnectText = "Disconnect";
        this.exitText = "Exit";
        this.moduleText = "Module";
        this.rawValuesEllipsisText = "Raw values...";
        this.closeTabMenuText = "Close tab";
        this.historyText = "History";
        this.viewHistoryEllipsisText = "View history...";
        this.viewHistoryDependencyText = "View history (dependency)...";
        this.exportHistoryText = "Export history...";
        this.saveHistoryText = "Save history...";
        this.helpText = "Help";
        this.debugText = "Debug...";
        this.aboutText = "About...";
        this.notAddressTabText = "Not address tab";
        this.modulesText = "Modules";
        this.settingsText = "Settings";
        this.ftdiSerialPortText = "FTDI also as serial port (port/adapter list)";
        this.checksumHintText = "Checksum verified by PassThru adapter itself (K-Line only)";
        this.fastCanRequestText = "Fast CAN OBD-II request (multiple IDs, ELM327)";
        this.detectText = "Detect";
        this.rescanText = "Rescan";
        this.rescanModulesText = "Rescan control modules";
        this.targetText = "Target";
        this.statusText = "Status";
        this.controlModuleText = "Control module";
        this.dtcMenuText = "DTC (Trouble codes)";
        this.openTabText = "Open tab";
        this.openTabsSelectedText = "Open tabs for selected control modules";
        this.searchingDialogText = "Searching...";
        this.toFindText = "To find";
        this.dashesText = "---";
        this.notConnectedText = "Not connected...";
        this.preparingText = "preparing";
        this.preparingConnectText = "Preparing to connect...";
        this.disconnectedText = "Disconnected";
        this.noAdapterText = "No adapter selected";
        this.kLineAdapterText = "K-Line adapter";
        this.kCanAdapterText = "K+CAN adapter";
        this.elm327AdapterText = "ELM327 adapter";
        this.j2534AdapterText = "J2534/PassThru adapter";
        this.dataText = "Data";
        this.overallDataText = "Overall current data";
        this.tableText = "Table";
        this.tableDataText = "Table current data";
        this.moduleLabelText = "Module";
        this.moduleInfoText = "Module Info";
        this.dtcText = "DTC";
        this.dtcReadingText = "DTC (reading)";
        this.dtcFullText = "Diagnostic trouble codes";
        this.obdMonitorsText = "OBD-II Monitors";
        this.dtcInfoText = "DTC Info";
        this.clearDtcText = "Clear DTC(s)";
        this.clearDtcQuestionText = "Do you want to clear DTC(s)?";
        this.dtcClearedText = "DTC(s) cleared.";
        this.tableTitleText = "Table";
        this.textLabel = "Text";
        this.wifiElm327Text = "Wi-Fi ELM327";
        this.elm327EmulationText = "ELM327 emulation";
        this.onlyChangedText = "Only changed";
        this.resetChangesText = "Reset changes";
        this.tablesPerSecondText = "Tables per second (Requests per table)";
        this.knownText = "Known";
        this.titleText = "Title";
        this.valueText = "Value";
        this.minMaxText = "Min .. Max";
        this.moduleColumnText = "Module";
        this.typeText = "Type";
        this.connectedText = "Connected";
        this.portAdapterHeaderText = "Port/Adapter";
        this.connectionLabelText = "Connection";
        this.obtainingInfoText = "Obtaining additional information";
        // readText must be set before the hint built just below, because that hint reads it
        // through getReadText. Moved later, the hint would contain "null".
        this.readText = "Read";
        this.readModuleInfoText = "Read module information";
        StringBuilder builder3 = StringBuilders.create("Press \"", 16);
        // getReadText can be overridden, and an override runs here during this constructor, before
        // any field initialisers or constructor body of the subclass have run.
        builder3.append(String.valueOf(getReadText()));
        builder3.append("\" to obtain additional information");
        // For the English getter the result is: Press "Read" to obtain additional information.
        this.obtainInfoHintText = builder3.toString();
        this.obdMonitorsTitleText = "OBD-II monitors";
        // readShortText is assigned before the monitors hint below, which reads it through
        // getReadShortText.
        this.readShortText = "Read";
        this.readObdMonitorsText = "Read OBD-II monitors";
        this.readingObdMonitorsText = "Reading OBD-II monitors";
        this.obdMonitorsUnsupportedText = "OBD-II monitors are not supported";
        StringBuilder builder6 = StringBuilders.create("Press \"", 16);
        builder6.append(String.valueOf(getReadShortText()));
        builder6.append("\" to read OBD-II monitors");
        // The hint quotes whatever getReadShortText returns at this moment, then adds the fixed
        // ending about reading OBD-II monitors.
        this.pressReadMonitorsText = builder6.toString();
        this.strangeElm327Text = "Strange ELM327";
        this.canBusNotDetectedText = "CAN bus not detected";
        this.canModeText = "CAN mode";
        this.outputControlText = "Output control";
        // The three sentences keep their array order in the list. The cast throws
        // ClassCastException during construction if listOf returns a list that is not a ByteList.
        this.controlHintsMessage = (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new String[]{
                "The module may support only a subset of controls or none at all.",
                "Execution may fail due to incorrect conditions.",
                "Refer to a service manual for the required condition."
        }));
        this.stopControlText = "Stop control";
        this.stopOutputControlText = "Stop output control";
        this.controlNameText = "Control name";
        this.controlTypeText = "Control type";
        this.inactiveText = "Inactive";
        this.activeText = "Active";
        this.onText = "On";
        this.onOffText = "On/Off";
        this.changeText = "Change";
        this.unsupportedText = "Unsupported";
        this.selectHistoryDataText = "Select history data";
        this.timeText = "Time";
        this.moduleHistoryText = "Module";
        this.titleHistoryText = "Title";
        this.durationText = "Duration";
        this.sourceText = "Source";
        this.dataHistoryText = "Data";
        this.titleLabelText = "Title";
        this.valuesText = "Values";
        this.memoryText = "Memory";
        this.savingText = "Saving...";
        this.savingErrorText = "Saving error. History was not saved.";
        this.graphText = "Graph";
        this.timeSecondsText = "Time (s)";
        this.rangeText = "Range";
        this.timeDataText = "Time data";
        this.relativeText = "Relative";
        this.absoluteText = "Absolute";
        this.dependsOnXText = "Depends on (X)";
        this.valueYText = "Value (Y)";
        this.notSelectedText = "Not selected";
        this.noDataText = "No data";
        this.arrowText = "\u21d4";
        this.fitText = "Fit";
        this.zoomInText = "Zoom In";
        this.zoomOutText = "Zoom Out";
        this.terminatedText = "Terminated";
        this.rawValuesText = "Raw values";
        this.rawValuesReadingText = "Raw values (reading)";
        this.rawValuesModuleText = "Raw values of the module";
        // readRawText is assigned before the raw-values hint below, which reads it through
        // getReadRawText.
        this.readRawText = "Read";
        this.readRawValuesText = "Read raw values of the module";
        StringBuilder builder9 = StringBuilders.create("Press \"", 16);
        builder9.append(String.valueOf(getReadRawText()));
        builder9.append("\" to read raw values");
        // The result quotes the label returned by getReadRawText, giving: Press "Read" to read raw
        // values.
        this.pressRawValuesText = builder9.toString();
        this.waitingText = "Waiting...";
        this.copyAllText = "Copy all text";
        this.closeText = "Close";
        this.cancelText = "Cancel";
        this.copyText = "Copy";
        this.pasteText = "Paste";
        this.cutText = "Cut";
        this.selectAllText = "Select All";
        this.copyClipboardText = "Copy to clipboard";
        this.errorText = "Error";
        this.moreText = "More";
        this.closeDialogText = "Close";
        this.runtimeSwingErrorText = "Runtime Swing error";
        this.lookAndFeelChangingText = "Changing Look and Feel";
        // The embedded newline puts the advice on its own second line of the message string.
        this.lookAndFeelFailedText = "Changing Look and Feel has been failed.\nTry to choose another Look and Feel.";
        this.lookAndFeelChangedText = "Look and Feel has been changed.\nTo apply all visible changes (all fonts and all colors) please restart SZ Viewer.";
        this.lookAndFeelText = "Look and Feel";
        // Only systemText, metalContrastText and windowsClassicText among these look-and-feel
        // names have getters; the rest are read through their public fields.
        this.systemText = "System";
        this.nimbusText = "Nimbus";
        this.metalText = "Metal";
        this.metalOceanText = "Metal (Ocean)";
        this.metalGreenText = "Metal (Green)";
        this.metalContrastText = "Metal (Contrast)";
        this.cdeMotifText = "CDE/Motif";
        this.gtkText = "GTK+";
        this.windowsText = "Windows";
        this.windowsClassicText = "Windows Classic";
    }
}
