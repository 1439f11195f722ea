package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

/**
 * The Collection tab's pages (All, Custom set) and the set picker's: the same titled pager as the
 * Catalog tab's.
 */
typealias CollectionPagerAdapter = CatalogPagerAdapter
