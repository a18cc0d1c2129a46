/*
 * Russian-language implementation of the UiStrings text table, covering labels, menu items,
 * column headers, dialog messages and formatted status lines for the adapter UI. Most members are
 * fixed string fields, each returned unchanged by one overriding getter. The format methods build
 * messages from their arguments with the Interpolator, concat and builder helpers. Two fields,
 * speedHint and moduleNote, have no initializer and are computed in the constructor. The static
 * initializer creates the single instance during class initialization, and the constructor
 * publishes it through the static field `instance`.
 */
package app.obd;

/**
 * Final text table: every getter returns a fixed string, or a message derived only from its
 * arguments, so the object holds no mutable state apart from the static `instance` reference.
 */
public final class RussianStrings extends UiStrings {
   /**
    * Assigned by the constructor, not by the static initializer, so any later `new
    * RussianStrings()` replaces the shared reference with the newest object.
    */
   public static RussianStrings instance;
   /**
    * The label mixes Russian and English, and the getter returns it exactly as written here.
    */
   public final String languageLabel = "Язык (Language):";
   public final String unitsLabel = "Единицы:";
   public final String closeTabLabel = "Закрыть вкладку";
   public final String selectAdapterLabel = "Выбор адаптера";
   public final String searchLabel = "Поиск...";
   public final String portAdapterLabel = "Порт/Адаптер";
   public final String informationLabel = "Информация";
   public final String supportedAdaptersLabel = "Поддерживаемые адаптеры";
   public final String ignitionHint = "Пожалуйста, включите зажигание перед соединением...";
   public final String connectionLabel = "Соединение";
   public final String speedLabel = "Скорость последовательного порта ELM327: ";
   /**
    * Blank final with no initializer, assigned in the constructor to an HTML fragment that embeds
    * a numeric default speed.
    */
   public final String speedHint;
   public final String defaultLabel = "По умолчанию";
   /**
    * Has the same text as connectionLabel but is a separate field, so each can be edited without
    * touching the other.
    */
   public final String connectButton = "Соединение";
   public final String connectingLabel = "Соединиться...";
   public final String disconnectLabel = "Отключиться";
   public final String exitLabel = "Выход";
   public final String moduleLabel = "Модуль";
   public final String rawDataLabel = "Сырые данные...";
   public final String closeTabTitle = "Закрыть вкладку";
   public final String historyLabel = "История";
   public final String viewHistoryLabel = "Просмотр истории...";
   public final String viewHistoryDepLabel = "Просмотр истории (зависимость)...";
   public final String exportHistoryLabel = "Экспорт истории...";
   public final String saveHistoryLabel = "Сохранение истории...";
   public final String helpLabel = "Помощь";
   public final String debugLabel = "Отладка...";
   public final String aboutLabel = "О программе...";
   public final String controlModulesLabel = "Модули управления";
   public final String settingsLabel = "Установки";
   public final String ftdiHintLabel = "FTDI и как последовательный порт (список портов/адаптеров)";
   public final String checksumNote = "Контрольная сумма проверяется самим PassThru-адаптером (только K-Line)";
   public final String fastCanNote = "Быстрый CAN OBDI-II запрос (несколько ID, ELM327)";
   public final String definitionLabel = "Определение";
   public final String updateLabel = "Обновить";
   public final String rescanHint = "Повторить поиск модулей управления";
   public final String searchTargetLabel = "Цель поиска";
   public final String infoLabel = "Информация";
   public final String moduleControlLabel = "Модуль управления";
   public final String dtcErrorsLabel = "Ошибки (DTC)";
   public final String openTabLabel = "Открыть вкладку";
   public final String openTabsHint = "Открыть вкладки для выбранных модулей управления";
   /**
    * Same text as searchLabel but returned by a different getter, so the two can be changed
    * independently.
    */
   public final String searchDotsLabel = "Поиск...";
   public final String disabledLabel = "Отключено";
   public final String noConnectionLabel = "Нет соединения...";
   public final String preparingLabel = "подготовка";
   public final String preparingConnLabel = "Подготовка к соединению...";
   public final String adapterNotSelected = "Адаптер не выбран";
   public final String kLineAdapter = "K-Line адаптер";
   public final String kCanAdapter = "K+CAN адаптер";
   public final String elm327Adapter = "ELM327 адаптер";
   public final String j2534Adapter = "J2534/PassThru адаптер";
   public final String dataLabel = "Данные";
   public final String commonDataLabel = "Общие текущие данные";
   public final String tableLabel = "Таблица";
   public final String tableDataLabel = "Табличные текущие данные";
   public final String moduleName = "Модуль";
   public final String moduleInfoLabel = "Информация о модуле управления";
   public final String errorsLabel = "Ошибки";
   public final String errorsReadingLabel = "Ошибки (читаются)";
   public final String errorsDtcLabel = "Ошибки (DTC)";
   public final String obdMonitorsLabel = "OBD-II мониторы";
   public final String errorInfoLabel = "Информация об ошибке";
   public final String clearErrorsLabel = "Сбросить ошибки";
   public final String clearErrorsQuestion = "Произвести сброс всех ошибок?";
   public final String errorsClearedMsg = "Ошибки сброшены.";
   public final String tableTitle = "Таблица";
   public final String textLabel = "Текст";
   public final String elm327EmulationLabel = "Эмуляция ELM327";
   public final String changesOnlyLabel = "Только изменения";
   public final String resetChangesLabel = "Сбросить изменения";
   public final String tablesPerSecLabel = "Таблиц в секунду (Запросов на таблицу)";
   public final String knownLabel = "Известные";
   public final String nameLabel = "Название";
   public final String valueLabel = "Значение";
   public final String minMaxLabel = "Мин .. Макс";
   public final String moduleColumn = "Модуль";
   public final String typeLabel = "Тип";
   public final String connectedLabel = "Соединено";
   public final String portColumn = "Порт/Адаптер";
   public final String connectedStatus = "Соединение";
   public final String requestExtraInfoLabel = "Получение дополнительной информации";
   public final String readLabel = "Прочитать";
   public final String readModuleInfoLabel = "Прочитать информацию о модуле";
   public final String pressReadExtraText = "Нажмите \"Прочитать\" для получения дополнительной информации";
   public final String obdMonitorsLabel2 = "OBD-II мониторы";
   public final String readAction = "Прочитать";
   public final String readObdMonitorsLabel = "Прочитать OBD-II мониторы";
   public final String readingMonitorsLabel = "Чтение OBD-II мониторов";
   public final String monitorsUnsupportedMsg = "OBD-II мониторы не поддерживаются";
   public final String pressReadMonitorsMsg = "Нажмите \"Прочитать\" для чтения OBD-II мониторов";
   public final String rawDataTitle = "Сырые данные";
   public final String rawDataReadingLabel = "Сырые данные (читаются)";
   public final String moduleRawLabel = "Сырые данные модуля";
   public final String readButton = "Прочитать";
   public final String readRawModuleLabel = "Прочитать сырые данные модуля";
   public final String pressReadRawMsg = "Нажмите \"Прочитать\" для чтения сырых данных";
   public final String waitingLabel = "Ожидание...";
   public final String copyAllLabel = "Скопировать весь текст";
   public final String strangeElm327Label = "Странный ELM327";
   public final String canBusNotFound = "CAN-шина не обнаружена";
   public final String canModeLabel = "режим CAN";
   public final String controlLabel = "Управление";
   /**
    * Blank final list of three advisory sentences, built once in the constructor and returned as
    * the same object on every call.
    */
   public final ByteList moduleNote;
   public final String stopLabel = "Остановить";
   public final String stopControlLabel = "Остановить управление";
   public final String controlNameLabel = "Название управления";
   public final String controlTypeLabel = "Тип управления";
   public final String inactiveLabel = "Неактивно";
   public final String activeLabel = "Активно";
   public final String onLabel = "Вкл";
   public final String onOffLabel = "Вкл/Выкл";
   public final String changeLabel = "Изменить";
   public final String unsupportedLabel = "Не поддерживается";
   public final String historySelectLabel = "Выбор истории";
   public final String timeLabel = "Время";
   public final String moduleColumn2 = "Модуль";
   public final String headerLabel = "Заголовок";
   public final String lengthLabel = "Длительность";
   public final String sourceLabel = "Источник";
   public final String dataColumn = "Данные";
   public final String nameColumn = "Название";
   public final String valuesLabel = "Значения";
   public final String memoryLabel = "Память";
   public final String savingLabel = "Сохранение...";
   public final String saveErrorMsg = "Ошибка сохранения. История не сохранена.";
   public final String graphLabel = "График";
   public final String timeSecLabel = "Время (с)";
   public final String rangeLabel = "Диапазон";
   public final String timeAxis = "Время";
   public final String relativeLabel = "Относительное";
   public final String absoluteLabel = "Абсолютное";
   public final String dependsOnXLabel = "Зависит от (X)";
   public final String valueYLabel = "Значение (Y)";
   public final String notSelectedLabel = "Не выбрано";
   public final String noDataLabel = "Нет данных";
   public final String placeLabel = "Разместить";
   public final String approachLabel = "Приблизить";
   public final String detachLabel = "Отдалить";
   public final String suspendedLabel = "Прервано";
   public final String closeLabel = "Закрыть";
   public final String cancelLabel = "Отмена";
   public final String copyLabel = "Копировать";
   public final String pasteLabel = "Вставить";
   public final String cutLabel = "Вырезать";
   public final String selectAllLabel = "Выделить все";
   public final String copyClipboardLabel = "Скопировать в буфер обмена";
   public final String errorLabel = "Ошибка";
   public final String detailsLabel = "Подробнее";
   public final String closeDialogLabel = "Закрыть";
   public final String swingErrorMsg = "Ошибка выполнения Swing";
   public final String changeLookMsg = "Смена внешнего вида";
   /**
    * Embedded "\n" characters split this message into several lines wherever the receiving
    * component honors line breaks.
    */
   public final String lookChangedNote = "Внешний вид изменен.\nИз-за особенностей реализации графической подсистемы\nвозможна неполная смена внешнего вида:\nмогут остаться старые шрифты или цвета.\nДля полной смены перезапустите SZ Viewer.";
   public final String lookChangeFailedMsg = "Попытка изменения внешнего вида закончилась неудачей.\nПопробуйте выбрать другой внешний вид.";
   public final String lookLabel = "Внешний вид";
   public final String systemLabel = "Системный";
   public final String metalLabel = "Metal (Контрастный)";
   public final String windowsClassicLabel = "Windows классический";

   @Override
   public final String getLanguageCode() {
      return "rus";
   }

   @Override
   public final String getLanguageName() {
      return "Русский";
   }

   @Override
   public final String getLanguageLabel() {
      return this.languageLabel;
   }

   @Override
   public final String getUnitsLabel() {
      return this.unitsLabel;
   }

   @Override
   public final String getCloseTabLabel() {
      return this.closeTabLabel;
   }

   @Override
   public final String getSelectAdapterText() {
      return this.selectAdapterLabel;
   }

   @Override
   public final String getSearchingText() {
      // Returns the same text as getSearchingDialogText, but through a separate field.
      return this.searchLabel;
   }

   @Override
   public final String getPortAdapterText() {
      return this.portAdapterLabel;
   }

   @Override
   public final String getInfoText() {
      return this.informationLabel;
   }

   @Override
   public final String getSupportedAdaptersText() {
      return this.supportedAdaptersLabel;
   }

   @Override
   public final String getIgnitionHintText() {
      return this.ignitionHint;
   }

   @Override
   public final String getConnectionText() {
      return this.connectionLabel;
   }

   @Override
   public final String getBaudRateLabel() {
      return this.speedLabel;
   }

   @Override
   public final String getBaudRateHint() {
      // Returns the HTML hint that the constructor assembles, which is non-null once construction
      // has finished.
      return this.speedHint;
   }

   @Override
   public final String getDefaultText() {
      return this.defaultLabel;
   }

   @Override
   public final String getConnectText() {
      // Connect action and connection section share the same Russian word here, yet come from
      // separate fields.
      return this.connectButton;
   }

   @Override
   public final String getConnectEllipsisText() {
      return this.connectingLabel;
   }

   @Override
   public final String getDisconnectText() {
      return this.disconnectLabel;
   }

   @Override
   public final String getExitText() {
      return this.exitLabel;
   }

   @Override
   public final String getModuleText() {
      return this.moduleLabel;
   }

   @Override
   public final String getRawValuesEllipsisText() {
      return this.rawDataLabel;
   }

   @Override
   public final String getCloseTabMenuText() {
      return this.closeTabTitle;
   }

   @Override
   public final String getHistoryText() {
      return this.historyLabel;
   }

   @Override
   public final String getViewHistoryEllipsisText() {
      return this.viewHistoryLabel;
   }

   @Override
   public final String getViewHistoryDependencyText() {
      return this.viewHistoryDepLabel;
   }

   @Override
   public final String getExportHistoryText() {
      return this.exportHistoryLabel;
   }

   @Override
   public final String getSaveHistoryText() {
      return this.saveHistoryLabel;
   }

   @Override
   public final String getHelpText() {
      return this.helpLabel;
   }

   @Override
   public final String getDebugText() {
      return this.debugLabel;
   }

   @Override
   public final String getAboutText() {
      return this.aboutLabel;
   }

   @Override
   public final String getModulesText() {
      return this.controlModulesLabel;
   }

   @Override
   public final String getSettingsText() {
      return this.settingsLabel;
   }

   @Override
   public final String getFtdiSerialPortText() {
      return this.ftdiHintLabel;
   }

   @Override
   public final String getChecksumHintText() {
      return this.checksumNote;
   }

   @Override
   public final String getFastCanRequestText() {
      return this.fastCanNote;
   }

   @Override
   public final String getDetectText() {
      return this.definitionLabel;
   }

   @Override
   public final String getRescanText() {
      // The rescan action is shown with the update label text.
      return this.updateLabel;
   }

   @Override
   public final String getRescanModulesText() {
      return this.rescanHint;
   }

   @Override
   public final String getTargetText() {
      return this.searchTargetLabel;
   }

   @Override
   public final String getStatusText() {
      return this.infoLabel;
   }

   @Override
   public final String getControlModuleText() {
      return this.moduleControlLabel;
   }

   @Override
   public final String getDtcMenuText() {
      return this.dtcErrorsLabel;
   }

   @Override
   public final String getOpenTabText() {
      return this.openTabLabel;
   }

   @Override
   public final String getOpenTabsSelectedText() {
      return this.openTabsHint;
   }

   @Override
   public final String getSearchingDialogText() {
      return this.searchDotsLabel;
   }

   @Override
   public final String getDisconnectedText() {
      // Backed by disabledLabel, so the disconnected state reads as the "disabled" word.
      return this.disabledLabel;
   }

   @Override
   public final String getNotConnectedText() {
      return this.noConnectionLabel;
   }

   @Override
   public final String formatModuleFound(String name) {
      // Prefixes the module name with the found-module text, so a name "ABS" would give "Найден
      // модуль: ABS".
      return BuilderConcat.concat(16, "Найден модуль: ", name, "");
   }

   @Override
   public final String getPreparingText() {
      return this.preparingLabel;
   }

   @Override
   public final String formatConnecting(EngineDescriptor descriptor, String connectionName, Option extraInfo, String portName, Option pause) {
      // Empty when no extra info is present; otherwise a ", " builder has the value appended. The
      // cast to String throws ClassCastException if the optional holds any other type.
      String extraText = extraInfo.isEmpty() ? "" : BuilderConcat.concat((String)extraInfo.get(), StringBuilders.newBuilder(", ", 16), "");
      // Empty when no pause is given; otherwise the pause is unboxed to an int and placed between
      // an empty part and "мсек". A pause of 200 gives " пауза 200мсек", with no space before the
      // unit.
      String pauseText = pause.isEmpty() ? "" : StringBuilders.newBuilder(" пауза ", 16).append(new StringInterpolation(CoreConfig.ofArray(new String[]{"", "мсек"})).interpolate(CoreConfig.toPayload(new Object[]{NumberUtils.toInt(pause.get())}))).toString();
      String descriptorText = descriptor.describe();
      // Six parts interleave with five arguments. Descriptor "D", connection "KWP", extra ", x",
      // port "COM3" and pause " пауза 200мсек" give "Соединение с D (KWP, x)COM3 пауза 200мсек".
      // When both optionals are empty, only the parenthesised name and the port remain after the
      // descriptor.
      return new StringInterpolation(CoreConfig.ofArray(new String[]{"Соединение с ", " (", "", ")", "", ""})).interpolate(CoreConfig.toPayload(new Object[]{descriptorText, connectionName, extraText, portName, pauseText}));
   }

   @Override
   public final String formatNotSupported(String feature) {
      // Empty prefix plus a fixed suffix, so the feature text comes first; for "CAN" the result is
      // "CAN не поддерживается адаптером".
      return BuilderConcat.concat(16, "", feature, " не поддерживается адаптером");
   }

   @Override
   public final String getKLineNotConnectedText() {
      // Literal returned directly, with no backing field, unlike the neighbouring getters.
      return "нет подключения K-Line (нет эха)";
   }

   @Override
   public final String getPreparingConnectText() {
      return this.preparingConnLabel;
   }

   @Override
   public final String getNoAdapterText() {
      return this.adapterNotSelected;
   }

   @Override
   public final String getKLineAdapterText() {
      return this.kLineAdapter;
   }

   @Override
   public final String getKCanAdapterText() {
      return this.kCanAdapter;
   }

   @Override
   public final String getElm327AdapterText() {
      return this.elm327Adapter;
   }

   @Override
   public final String getJ2534AdapterText() {
      return this.j2534Adapter;
   }

   @Override
   public final String formatConnected(EngineDescriptor descriptor, String details) {
      String descriptorText = descriptor.describe();
      // Three parts around two arguments: descriptor "D" and details "500k" yield "D подключен
      // (500k)".
      return new StringInterpolation(CoreConfig.ofArray(new String[]{"", " подключен (", ")"})).interpolate(CoreConfig.toPayload(new Object[]{descriptorText, details}));
   }

   @Override
   public final String getDataText() {
      return this.dataLabel;
   }

   @Override
   public final String getOverallDataText() {
      return this.commonDataLabel;
   }

   @Override
   public final String getTableText() {
      return this.tableLabel;
   }

   @Override
   public final String getTableDataText() {
      return this.tableDataLabel;
   }

   @Override
   public final String getModuleLabelText() {
      return this.moduleName;
   }

   @Override
   public final String getModuleInfoText() {
      return this.moduleInfoLabel;
   }

   @Override
   public final String getDtcText() {
      return this.errorsLabel;
   }

   @Override
   public final String getDtcReadingText() {
      return this.errorsReadingLabel;
   }

   @Override
   public final String getDtcFullText() {
      return this.errorsDtcLabel;
   }

   @Override
   public final String getObdMonitorsText() {
      return this.obdMonitorsLabel;
   }

   @Override
   public final String getDtcInfoText() {
      return this.errorInfoLabel;
   }

   @Override
   public final String getClearDtcText() {
      return this.clearErrorsLabel;
   }

   @Override
   public final String getClearDtcQuestionText() {
      return this.clearErrorsQuestion;
   }

   @Override
   public final String getDtcClearedText() {
      return this.errorsClearedMsg;
   }

   @Override
   public final String formatClearError(String reason) {
      // The reason is wrapped between a fixed prefix and a closing period, so "timeout" becomes
      // "Ошибки не сброшены: timeout.".
      return new StringInterpolation(CoreConfig.ofArray(new String[]{"Ошибки не сброшены: ", "."})).interpolate(CoreConfig.toPayload(new Object[]{reason}));
   }

   @Override
   public final String formatFoundDtcs(int count) {
      // The int is autoboxed into the argument array; a count of 3 gives "Найденые ошибки: 3 шт".
      return new StringInterpolation(CoreConfig.ofArray(new String[]{"Найденые ошибки: ", " шт"})).interpolate(CoreConfig.toPayload(new Object[]{count}));
   }

   @Override
   public final String getTimeSecondsText() {
      return this.timeSecLabel;
   }

   @Override
   public final String formatNotDetected(String value) {
      // Plain string concatenation, so a null value is rendered as the text "null" rather than
      // throwing.
      return "Не определено: " + value;
   }

   @Override
   public final String formatDtcCount(int found, int total) {
      // A total of zero selects the all-clear text whatever `found` is. Otherwise found=2, total=5
      // gives "Ошибки: 2/5".
      return total != 0 ? "Ошибки: " + found + "/" + total : "OK, нет ошибок";
   }

   @Override
   public final String getTableTitleText() {
      return this.tableTitle;
   }

   @Override
   public final String getTextLabel() {
      return this.textLabel;
   }

   @Override
   public final String formatFtdiAdapter(String port) {
      // The port is placed inside parentheses after the fixed adapter description, so "COM4"
      // yields "FTDI USB-адаптер (COM4)".
      return "FTDI USB-адаптер (" + port + ")";
   }

   @Override
   public final String getElm327EmulationText() {
      return this.elm327EmulationLabel;
   }

   @Override
   public final String formatEmulatedWarning(String adapterName) {
      // The adapter name is written first into a fresh builder, followed by the fixed emulation
      // notice that all data are simulated.
      return BuilderConcat.concat(adapterName, new StringBuilder(16), ": работа без адаптера, все данные являются сэмулированными");
   }

   @Override
   public final String getOnlyChangedText() {
      return this.changesOnlyLabel;
   }

   @Override
   public final String getResetChangesText() {
      return this.resetChangesLabel;
   }

   @Override
   public final String getTablesPerSecondText() {
      return this.tablesPerSecLabel;
   }

   @Override
   public final String getKnownText() {
      return this.knownLabel;
   }

   @Override
   public final String getTitleText() {
      return this.nameLabel;
   }

   @Override
   public final String getValueText() {
      return this.valueLabel;
   }

   @Override
   public final String getMinMaxText() {
      return this.minMaxLabel;
   }

   @Override
   public final String getModuleColumnText() {
      return this.moduleColumn;
   }

   @Override
   public final String getTypeText() {
      return this.typeLabel;
   }

   @Override
   public final String getConnectedText() {
      return this.connectedLabel;
   }

   @Override
   public final String getPortAdapterHeaderText() {
      return this.portColumn;
   }

   @Override
   public final String getConnectionLabelText() {
      return this.connectedStatus;
   }

   @Override
   public final String getObtainingInfoText() {
      return this.requestExtraInfoLabel;
   }

   @Override
   public final String getReadText() {
      return this.readLabel;
   }

   @Override
   public final String getReadModuleInfoText() {
      return this.readModuleInfoLabel;
   }

   @Override
   public final String getObtainInfoHintText() {
      return this.pressReadExtraText;
   }

   @Override
   public final String getObdMonitorsTitleText() {
      return this.obdMonitorsLabel2;
   }

   @Override
   public final String getReadShortText() {
      return this.readAction;
   }

   @Override
   public final String getReadObdMonitorsText() {
      return this.readObdMonitorsLabel;
   }

   @Override
   public final String getReadingObdMonitorsText() {
      return this.readingMonitorsLabel;
   }

   @Override
   public final String getObdMonitorsUnsupportedText() {
      return this.monitorsUnsupportedMsg;
   }

   @Override
   public final String getPressReadMonitorsText() {
      return this.pressReadMonitorsMsg;
   }

   @Override
   public final String getRawValuesText() {
      return this.rawDataTitle;
   }

   @Override
   public final String getRawValuesReadingText() {
      return this.rawDataReadingLabel;
   }

   @Override
   public final String getRawValuesModuleText() {
      return this.moduleRawLabel;
   }

   @Override
   public final String getReadRawText() {
      return this.readButton;
   }

   @Override
   public final String getReadRawValuesText() {
      return this.readRawModuleLabel;
   }

   @Override
   public final String getPressRawValuesText() {
      return this.pressReadRawMsg;
   }

   @Override
   public final String getWaitingText() {
      return this.waitingLabel;
   }

   @Override
   public final String getCopyAllText() {
      return this.copyAllLabel;
   }

   @Override
   public final String getStrangeElm327Text() {
      return this.strangeElm327Label;
   }

   @Override
   public final String getCanBusNotDetectedText() {
      return this.canBusNotFound;
   }

   @Override
   public final String formatFakeAdapter(String kind, String details) {
      // Both arguments are interpolated: kind "K" and details "v1" produce "Поддельный K адаптер
      // [v1]".
      return new StringInterpolation(CoreConfig.ofArray(new String[]{"Поддельный ", " адаптер [", "]"})).interpolate(CoreConfig.toPayload(new Object[]{kind, details}));
   }

   @Override
   public final String getCanModeText() {
      // Returns the CAN-mode field "режим CAN", not one of the error labels.
      return this.canModeLabel;
   }

   @Override
   public final String getOutputControlText() {
      // Returns the control label text, so callers receive "Управление".
      return this.controlLabel;
   }

   @Override
   public final ByteList getControlHintsMessage() {
      // Returns the shared list built in the constructor, the same object on every call.
      return this.moduleNote;
   }

   @Override
   public final String getStopControlText() {
      return this.stopLabel;
   }

   @Override
   public final String getStopOutputControlText() {
      return this.stopControlLabel;
   }

   @Override
   public final String getControlNameText() {
      return this.controlNameLabel;
   }

   @Override
   public final String getControlTypeText() {
      return this.controlTypeLabel;
   }

   @Override
   public final String getInactiveText() {
      return this.inactiveLabel;
   }

   @Override
   public final String getActiveText() {
      return this.activeLabel;
   }

   @Override
   public final String formatError(String message) {
      // The message is wrapped in parentheses after the error word; "x" gives "Ошибка (x)".
      return "Ошибка (" + message + ")";
   }

   @Override
   public final String getOnText() {
      return this.onLabel;
   }

   @Override
   public final String getOnOffText() {
      return this.onOffLabel;
   }

   @Override
   public final String getChangeText() {
      return this.changeLabel;
   }

   @Override
   public final String getUnsupportedText() {
      return this.unsupportedLabel;
   }

   @Override
   public final String getSelectHistoryDataText() {
      return this.historySelectLabel;
   }

   @Override
   public final String getTimeText() {
      return this.timeLabel;
   }

   @Override
   public final String getModuleHistoryText() {
      return this.moduleColumn2;
   }

   @Override
   public final String getTitleHistoryText() {
      return this.headerLabel;
   }

   @Override
   public final String getDurationText() {
      return this.lengthLabel;
   }

   @Override
   public final String getSourceText() {
      return this.sourceLabel;
   }

   @Override
   public final String getDataHistoryText() {
      return this.dataColumn;
   }

   @Override
   public final String getTitleLabelText() {
      return this.nameColumn;
   }

   @Override
   public final String getValuesText() {
      return this.valuesLabel;
   }

   @Override
   public final String getMemoryText() {
      return this.memoryLabel;
   }

   @Override
   public final String formatHistory(String title) {
      // The title follows the fixed data prefix, so "Run1" gives "Данные Run1".
      return BuilderConcat.concat(16, "Данные ", title, "");
   }

   @Override
   public final String getSavingText() {
      return this.savingLabel;
   }

   @Override
   public final String formatSavingHistory(String title) {
      // The trailing "\n" puts the rename prompt on its own line below the title.
      return BuilderConcat.concat(16, "Сохранение данных: ", title, "\nМожно изменить заголовок:");
   }

   @Override
   public final String formatHistorySaved(String path) {
      // The path follows a newline, so it appears on the line after the confirmation text.
      return "История данных сохранена.\n" + path;
   }

   @Override
   public final String getSavingErrorText() {
      return this.saveErrorMsg;
   }

   @Override
   public final String getGraphText() {
      return this.graphLabel;
   }

   @Override
   public final String getRangeText() {
      return this.rangeLabel;
   }

   @Override
   public final String getTimeDataText() {
      return this.timeAxis;
   }

   @Override
   public final String getRelativeText() {
      return this.relativeLabel;
   }

   @Override
   public final String getAbsoluteText() {
      return this.absoluteLabel;
   }

   @Override
   public final String getDependsOnXText() {
      return this.dependsOnXLabel;
   }

   @Override
   public final String getValueYText() {
      return this.valueYLabel;
   }

   @Override
   public final String getNotSelectedText() {
      return this.notSelectedLabel;
   }

   @Override
   public final String getNoDataText() {
      return this.noDataLabel;
   }

   @Override
   public final String getFitText() {
      // The fit action uses placeLabel; the next two getters map zoom in and zoom out to the
      // approach and detach labels.
      return this.placeLabel;
   }

   @Override
   public final String getZoomInText() {
      return this.approachLabel;
   }

   @Override
   public final String getZoomOutText() {
      return this.detachLabel;
   }

   @Override
   public final String getTerminatedText() {
      return this.suspendedLabel;
   }

   @Override
   public final String getCloseText() {
      return this.closeLabel;
   }

   @Override
   public final String getCancelText() {
      return this.cancelLabel;
   }

   @Override
   public final String getCopyText() {
      return this.copyLabel;
   }

   @Override
   public final String getPasteText() {
      return this.pasteLabel;
   }

   @Override
   public final String getCutText() {
      return this.cutLabel;
   }

   @Override
   public final String getSelectAllText() {
      return this.selectAllLabel;
   }

   @Override
   public final String getCopyClipboardText() {
      return this.copyClipboardLabel;
   }

   @Override
   public final String getErrorText() {
      return this.errorLabel;
   }

   @Override
   public final String getMoreText() {
      return this.detailsLabel;
   }

   @Override
   public final String getCloseDialogText() {
      return this.closeDialogLabel;
   }

   @Override
   public final String getRuntimeSwingErrorText() {
      return this.swingErrorMsg;
   }

   @Override
   public final String getLookAndFeelChangingText() {
      return this.changeLookMsg;
   }

   @Override
   public final String getLookAndFeelChangedText() {
      return this.lookChangedNote;
   }

   @Override
   public final String getLookAndFeelFailedText() {
      return this.lookChangeFailedMsg;
   }

   @Override
   public final String getLookAndFeelText() {
      return this.lookLabel;
   }

   @Override
   public final String getSystemText() {
      return this.systemLabel;
   }

   @Override
   public final String getMetalContrastText() {
      return this.metalLabel;
   }

   @Override
   public final String getWindowsClassicText() {
      return this.windowsClassicLabel;
   }

   @Override
   public final String getModuleUnsupportedText() {
      return "Модуль не поддерживается с этим адаптером";
   }

   @Override
   public final String formatHostUnreachable() {
      // Takes no arguments: the host inside the parentheses is a fixed literal, so this message
      // never varies between calls.
      return new StringInterpolation(CoreConfig.ofArray(new String[]{"Хост недоступен (", ")"})).interpolate(CoreConfig.toPayload(new Object[]{"192.168.0.10"}));
   }

   @Override
   public final String formatDtcStatus(DtcStatus status) {
      // Builder seeded with the errors word, to which one parenthesised suffix is appended.
      StringBuilder builder = StringBuilders.newBuilder("Ошибки", 16);
      // Reads the status fields directly. A total of 0 appends " (Нет)", giving "Ошибки (Нет)".
      // Otherwise found=2, total=7 gives "Ошибки (2/7)". Unlike formatDtcCount, the zero case
      // keeps the errors word.
      builder.append(status.total == 0 ? " (Нет)" : StringBuilders.newBuilder(" (", 16).append(status.count).append("/").append(status.total).append(")").toString());
      return builder.toString();
   }

   @Override
   public final String getTableWord() {
      // Same text as tableTitle but a literal, so editing that field does not change this result.
      return "Таблица";
   }

   static {
      // Runs once when the class is initialized; the new object is discarded here because the
      // constructor stores it in `instance` itself.
      new RussianStrings();
   }

   /**
    * Runs the field initializers first, then publishes the object and fills the two blank finals.
    * AppInfo.current must already be set at this point, or reading its title throws
    * NullPointerException.
    */
   public RussianStrings() {
      // Set before speedHint and moduleNote are assigned, so anything reading through `instance`
      // before the constructor returns sees those two fields as null.
      instance = this;
      // The startup message is built but not stored.
      new StringInterpolation(CoreConfig.ofArray(new String[]{"Запускается ", "..."})).interpolate(CoreConfig.toPayload(new Object[]{AppInfo.INSTANCE.title}));
      // HTML wrapper lets a Swing component render the "<br/>" as a line break; the builder starts
      // with the explanatory text.
      StringBuilder builder = StringBuilders.newBuilder("<html>Скорость только для последовательных/USB портов адаптеров ELM327. Не влияет на Wi-Fi соединения.<br/>Рекомендованная (по умолчанию) скорость ", 16);
      // The int is appended as its decimal digits, so the hint ends with "38400" before the
      // closing tag.
      builder.append(38400);
      builder.append("</html>");
      // Assigned exactly once, as a blank final requires; the getter then always returns this
      // finished HTML string.
      this.speedHint = builder.toString();
      // The three sentences are wrapped and turned into a list, and the result is cast to
      // ItemList, which throws ClassCastException if the factory returns another type.
      this.moduleNote = (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new String[]{"Модуль может поддерживать только часть управления или вообще не поддерживать его.", "Выполнение может быть невозможно из-за неподходящих условий.", "Требуемые условия смотрите в инструкции по ремонту."}));
   }
}
