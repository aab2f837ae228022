/*
 * Lists every quote from the quotes array as plain text rows; a tap passes the row position to
 * quoteDetails, so positions match indexes into that same array.
 */
package com.lanvedor.lovequotes

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

class QuoteListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_list)
        val list = findViewById<ListView>(R.id.quote_list)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.quotes))
        list.setOnItemClickListener { _, _, position, _ -> quoteDetails(position) }
    }
}
