/*
 * Builds a fixed table that maps the fault codes 1 to 22 to a text in English and in Russian, and
 * publishes it through a static singleton. All the work happens in the constructor, which the
 * static initializer runs once. Each code is boxed to an Integer and paired with an x11 holding
 * the two texts in an ak1 entry. The 22 entries are collected in code order into an array, which
 * passes through tuf.ydd and then through the f2w factory found at tuf.g2i.ydd. The result is
 * stored as a mal in ydd.
 */
package pc;

public final class jv9 {
   /**
    * Set to the most recently constructed instance. Because the static block builds one instance
    * when the class loads, this field is non-null as soon as the class is first used.
    */
   public static jv9 jcu;
   /**
    * The code-to-text table, assigned once at the end of the constructor and never reassigned.
    */
   public final mal ydd;

   static {
      // Forces construction when the class loads, so reading jcu needs no explicit setup call.
      new jv9();
   }

   public jv9() {
      // The instance is published before the table is built, so code that reads jcu.ydd during
      // construction would see null.
      jcu = this;
      f2w mapFactory = tuf.g2i.ydd;
      dns pairs = dns.ydd;
      Integer code1 = 1;
      // The first argument of each x11 is the English text and the second is the Russian one.
      x11 text1 = new x11("Open circuit", "Цепь разомкнута");
      ak1 entry1 = new ak1(code1, text1);
      Integer code2 = 2;
      x11 text2 = new x11("Short circuit to earth", "Цепь замкнута на массу");
      ak1 entry2 = new ak1(code2, text2);
      Integer code3 = 3;
      x11 text3 = new x11("Short  circuit to +12V", "Цепь замкнута на плюс");
      ak1 entry3 = new ak1(code3, text3);
      Integer code4 = 4;
      x11 text4 = new x11("Parameter at limit minimum", "Параметр на минимальном пределе");
      ak1 entry4 = new ak1(code4, text4);
      Integer code5 = 5;
      x11 text5 = new x11("Parameter at limit maximum", "Параметр на максимальном пределе");
      ak1 entry5 = new ak1(code5, text5);
      Integer code6 = 6;
      x11 text6 = new x11("Inconsistency", "Нелогичные данные");
      ak1 entry6 = new ak1(code6, text6);
      Integer code7 = 7;
      x11 text7 = new x11("No signal", "Нет сигнала");
      ak1 entry7 = new ak1(code7, text7);
      Integer code8 = 8;
      x11 text8 = new x11("Below minimum threshold", "Ниже минимального предела");
      ak1 entry8 = new ak1(code8, text8);
      Integer code9 = 9;
      x11 text9 = new x11("Above Maximum threshold", "Выше максимального предела");
      ak1 entry9 = new ak1(code9, text9);
      Integer code10 = 10;
      x11 text10 = new x11("Continuous low level", "Постоянный низкий уровень");
      ak1 entry10 = new ak1(code10, text10);
      Integer code11 = 11;
      x11 text11 = new x11("Continuous high level", "Постоянный высокий уровень");
      ak1 entry11 = new ak1(code11, text11);
      Integer code12 = 12;
      x11 text12 = new x11("Short circuit lines", "Линии замкнуты");
      ak1 entry12 = new ak1(code12, text12);
      Integer code13 = 13;
      x11 text13 = new x11("Internal electrical failure", "Внутренние проблемы с электроникой");
      ak1 entry13 = new ak1(code13, text13);
      Integer code14 = 14;
      x11 text14 = new x11("Network abnormal", "Сетевая аномалия");
      ak1 entry14 = new ak1(code14, text14);
      Integer code15 = 15;
      x11 text15 = new x11("Remote diagnostic", "Удаленная диагностика");
      ak1 entry15 = new ak1(code15, text15);
      dns morePairs = dns.ydd;
      Integer code16 = 16;
      x11 text16 = new x11("Distribute communication", "Распределённая коммуникация");
      ak1 entry16 = new ak1(code16, text16);
      Integer code17 = 17;
      x11 text17 = new x11("Bounce/chatter", "Дребезг");
      ak1 entry17 = new ak1(code17, text17);
      Integer code18 = 18;
      x11 text18 = new x11("Unacceptable voltage", "Недопустимое напряжение");
      ak1 entry18 = new ak1(code18, text18);
      Integer code19 = 19;
      x11 text19 = new x11("Out of limits value", "Значение за пределами допустимого");
      ak1 entry19 = new ak1(code19, text19);
      Integer code20 = 20;
      x11 text20 = new x11("Open circuit or short circuit to earth", "Цепь разомкнута или замкнута на массу");
      ak1 entry20 = new ak1(code20, text20);
      Integer code21 = 21;
      x11 text21 = new x11("Open circuit or short circuit to +12V", "Цепь разомкнута или замкнута на плюс");
      ak1 entry21 = new ak1(code21, text21);
      Integer code22 = 22;
      x11 text22 = new x11("Initialization/Configuration error", "Ошибка инициализации/конфигурирования");
      ak1 entry22 = new ak1(code22, text22);
      // Entry n goes to slot n - 1, so the array is exactly full with 22 entries. A new code means
      // raising this size and adding one more assignment.
      ak1[] entries = new ak1[22];
      entries[0] = entry1;
      entries[1] = entry2;
      entries[2] = entry3;
      entries[3] = entry4;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      // The table is built once here and is not rebuilt when the class is later used.
      this.ydd = (mal)mapFactory.ydd(tuf.ydd(entries));
   }
}
