package utils

object KdsConstants {
    /**
     * A KOT card whose menu list is no taller than this (in dp) gets the "show more" button, as
     * its items cannot be read in the card.
     */
    const val KOT_CARD_MENU_ITEM_MINIMUM_HEIGHT_DP = 48
}
