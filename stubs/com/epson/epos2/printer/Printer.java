// Stand-in for the Epson ePOS2 printer (not served): the app only holds it as a type, so it has no members; no device stands behind it.
package com.epson.epos2.printer;

public class Printer {
}
