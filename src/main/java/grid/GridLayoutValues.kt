package grid

/**
 * The KOT card height (px) the home grid was last sized with in this process; null until Home has
 * measured its pager. Home compares it with the saved Grid_layout_kot_column_item_card_height.
 */
object GridLayoutValues {
    @JvmField
    var cardHeight: Float? = null
}
