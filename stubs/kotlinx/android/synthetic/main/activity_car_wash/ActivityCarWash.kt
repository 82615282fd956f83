// Stand-in for the views the Kotlin Android Extensions plugin generated for layout activity_car_wash: each property
// finds its view by the id the layout gives it (the map view's id is car_wash_map_view).
package kotlinx.android.synthetic.main.activity_car_wash

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baidu.mapapi.map.MapView
import com.jalrozo.dispatcher.R

val Activity.carWash_mapView: MapView get() = findViewById<MapView>(R.id.car_wash_map_view)!!
val Activity.car_wash_rotation: ImageView get() = findViewById<ImageView>(R.id.car_wash_rotation)!!
val Activity.include: RelativeLayout get() = findViewById<RelativeLayout>(R.id.include)!!
