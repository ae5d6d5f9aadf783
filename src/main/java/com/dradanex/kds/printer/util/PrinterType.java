/*
 * Enumerates four printer kinds, one of them a default, for printing code to select between.
 */
package com.dradanex.kds.printer.util;

public enum PrinterType {
    PRINTER_SUNMI,
    PRINTER_EPSON,
    PRINTER_ESCPOS,
    PRINTER_DEFAULT
}
