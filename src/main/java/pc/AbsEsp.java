/*
 * Builds an ABS/ESP entry numbered 41, with English and Russian descriptions, at class load and
 * exposes it through INSTANCE.
 */
package pc;

public final class AbsEsp extends xuf {
    public static AbsEsp INSTANCE;

    static {
        new AbsEsp();
    }

    public AbsEsp(){
        super(41, "ABS/ESP", acz.jcu, "Anti-lock braking system/ESP", "Антиблокировочная система/Система стабилизации");
        INSTANCE = this;
    }
}
