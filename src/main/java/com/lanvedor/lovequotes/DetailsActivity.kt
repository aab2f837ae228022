/*
 * Shows one quote or one asset image full screen; the CONTENT extra is an index into the quotes
 * array or into ImageFiles.fileNames.
 */
package com.lanvedor.lovequotes

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.lanvedor.lovequotes.util.ImageFiles
import com.nostra13.universalimageloader.core.ImageLoader

class DetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        // Missing CONTENT means index 0; an index beyond the list throws.
        val position = intent.getIntExtra("CONTENT", 0)
        // Any other TYPE, or none, takes the image branch.
        if (intent.getStringExtra("TYPE") == "QUOTE") {
            val textView = findViewById<TextView>(R.id.quote)
            textView.text = resources.getStringArray(R.array.quotes)[position]
            textView.tag = textView.text
            textView.setOnClickListener(::sendQuote)
        } else {
            ImageLoader.getInstance().displayImage("assets://" + ImageFiles.fileNames[position], findViewById<ImageView>(R.id.image))
        }
    }
}
