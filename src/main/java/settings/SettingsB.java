/*
 * Final subclass of a4.e_2 adding nothing; all its behaviour is inherited.
 */
package settings;

import a4.e_2;

public final class SettingsB extends e_2 {
}
