// Stand-in for the simulation library's translation tool: the program is shown in one language.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
