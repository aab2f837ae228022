/*
 * Opens the main screen with ads started and one quote drawn at random from the quotes array.
 */
package com.lanvedor.lovequotes

import android.os.Bundle
import android.widget.TextView

class RandomQuoteActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_random_quote)
        initializeAds()
        val textView = findViewById<TextView>(R.id.quote)
        // random() throws on an empty array.
        textView.text = resources.getStringArray(R.array.quotes).random()
        textView.tag = textView.text
    }
}
