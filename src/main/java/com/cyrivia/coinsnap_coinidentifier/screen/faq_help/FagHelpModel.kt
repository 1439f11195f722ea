/*
 * One FAQ row: heading text, nested-list text and a mutable expanded flag.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.faq_help

class FagHelpModel(var nestedList: String, var itemText: String) {
    var isExpandable: Boolean = false

}
