/*
 * Shows the bundled .webp images in a grid. ImageAdapter serves ImageFiles.fileNames, which
 * BadabingApp fills at startup, and loads each cell from the asset folder with Coil. Tapping a
 * cell passes its position to imageDetails, which opens DetailsActivity. A text view shows how
 * many images there are.
 */
package com.lanvedor.lovequotes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder
import com.lanvedor.lovequotes.util.ImageFiles

class ImageListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_list)
        val grid: GridView = findViewById(R.id.image_grid)
        val adapter = ImageAdapter(this, ImageFiles.fileNames)
        grid.adapter = adapter
        grid.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            imageDetails(position)
        }
        val textView = findViewById<TextView>(R.id.image_count)
        // The count equals the number of .webp asset names; for example, 12 names show "12".
        textView.text = adapter.count.toString()
    }

    inner class ImageAdapter(
        private val mContext: Context,
        private val mImages: List<String>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return mImages.size
        }

        override fun getItem(position: Int): Any {
            // This reads the shared list rather than mImages. Positions line up only because
            // onCreate passes that same list in.
            return ImageFiles.fileNames[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val imageView: ImageView
            // GridView hands back a view it returned earlier as convertView, so a new cell is
            // inflated only when no recycled one is available. The cast requires the root of
            // list_item_image to be an ImageView.
            if (convertView == null) {
                imageView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.list_item_image, null
                ) as ImageView
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                imageView = convertView as ImageView
            }
            val url = "file:///android_asset/" + getItem(position)
            val loader: ImageLoader = Coil.loader()
            val builder = LoadRequestBuilder(imageView.context, loader.defaults).data(url)
            builder.target(imageView)
            // The load runs asynchronously and sets the drawable on imageView when it finishes.
            // getView therefore returns before the image appears.
            loader.load(builder.build())
            return imageView
        }
    }
}
