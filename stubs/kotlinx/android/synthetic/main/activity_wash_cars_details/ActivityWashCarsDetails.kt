// Stand-in for the views the Kotlin Android Extensions plugin generated for layout activity_wash_cars_details: each
// property finds its view by its id.
package kotlinx.android.synthetic.main.activity_wash_cars_details

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import com.jalrozo.dispatcher.R

val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
val Activity.order_tabLayout: TabLayout get() = findViewById<TabLayout>(R.id.order_tabLayout)!!
