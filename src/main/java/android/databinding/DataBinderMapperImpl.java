/*
 * Maps this app's data-binding layouts to their binding classes and back, and turns numeric ids
 * into variable names. getDataBinder takes a layout resource id and the inflated root view, checks
 * that the view's tag equals "layout/<layout name>_0" for that id, and builds the matching binding
 * around the view. It throws when the tag is missing or different, and returns null for ids it
 * does not list. getLayoutId does the reverse lookup, from such a tag string to the layout id, so
 * a tag found on a view can be turned into the id getDataBinder expects. convertBrIdToString
 * indexes a fixed name array that is loaded on first use; no method keeps instance state, so calls
 * can come in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Concrete mapper whose three lookups are plain switches or array reads over constants. A layout
 * added here needs an entry in both switches, spelled with the same tag string, or getLayoutId and
 * getDataBinder will disagree about it.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes no arguments and does no work, since the mapper has no fields; every instance answers
   * every lookup in the same way.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a layout passed as a single view. The switch on layoutId picks exactly
   * one binding class, and the view's tag is only checked, never used to choose. For example,
   * layoutId R.layout.activity_login with a view tagged "layout/activity_main_0" throws
   * IllegalArgumentException rather than returning ActivityMainBinding. A successful call always
   * constructs a new binding and hands bindingComponent to its constructor unchanged; this method
   * never reads that argument itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants, so each R.layout field named here has to be a
    // constant int, and two layouts sharing one value would fail to compile as duplicate labels.
    // Every case block ends in a return or a throw, so no break is needed and no block can fall
    // through into the next one.
    switch(layoutId) {
                // Each case wraps its body in braces so that the local named tag belongs to that
                // block alone; without them, the repeated final declarations in later cases would
                // clash inside the single switch scope.
                case com.jalrozo.dispatcher.R.layout.activity_canceled_order: {
          // The tag is read only after the layout id has matched. A call with an unlisted id never
          // touches the view's tag, so an untagged view passed with such an id gets null back
          // rather than an exception.
          final Object tag = view.getTag();
          // A missing tag raises a plain RuntimeException, while a tag that is present but wrong
          // raises IllegalArgumentException below. The two exception types let a caller tell an
          // untagged view apart from one tagged for some other layout.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    // The string literal is the receiver of equals, so a tag of any type is
                    // accepted here: a non-String tag such as the Integer 5 simply compares
                    // unequal and falls through to the throw. The null case has already been
                    // handled above.
                    if ("layout/activity_canceled_order_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityCanceledOrderBinding(bindingComponent, view);
                    }
                    // The message is built by string concatenation, which calls toString on the
                    // tag. A view tagged "layout/activity_canceled_order_1" therefore reports that
                    // exact text, and an Integer tag 5 ends the message with "Received: 5".
                    throw new IllegalArgumentException("The tag for activity_canceled_order is invalid. Received: " + tag);
                }
                // Tags are matched whole, not by prefix, and the "_0" ending is part of the match.
                // "layout/activity_car_details_0" builds ActivityCarDetailsBinding, while
                // "layout/activity_car_details_1" or "layout/activity_car_details" reaches the
                // IllegalArgumentException.
                case com.jalrozo.dispatcher.R.layout.activity_car_details: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_car_details_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityCarDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_details is invalid. Received: " + tag);
                }
                // activity_car_wash, activity_car_wash_data and activity_car_wash_detail share a
                // name prefix. Because equals compares the full string, a view tagged for the data
                // or the detail layout never satisfies this case and throws if it is passed with
                // this id.
                case com.jalrozo.dispatcher.R.layout.activity_car_wash: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_car_wash_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityCarWashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_wash is invalid. Received: " + tag);
                }
                // Reached only with R.layout.activity_car_wash_data. A view tagged
                // "layout/activity_car_wash_0" passed with this id is present but unequal, so the
                // IllegalArgumentException below names that shorter tag.
                case com.jalrozo.dispatcher.R.layout.activity_car_wash_data: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_car_wash_data_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityCarWashDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_wash_data is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_car_wash_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_car_wash_detail_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityCarWashDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_wash_detail is invalid. Received: " + tag);
                }
                // A successful match returns at once, leaving both the switch and the method. The
                // throw after the if runs only when the tag is present but differs from
                // "layout/activity_charge_order_0".
                case com.jalrozo.dispatcher.R.layout.activity_charge_order: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_charge_order_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityChargeOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_charge_order is invalid. Received: " + tag);
                }
                // Apart from its tag, nothing on the view is inspected in this method before
                // ActivityCheckInInstructionBinding is constructed with it.
                case com.jalrozo.dispatcher.R.layout.activity_check_in_instruction: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_check_in_instruction_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityCheckInInstructionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_check_in_instruction is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_data_statistics: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_data_statistics_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityDataStatisticsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_statistics is invalid. Received: " + tag);
                }
                // Spellings are used exactly as they appear in the layout name. The tag must read
                // "layout/activity_dispather_manager_0" character for character; any other
                // spelling falls to the IllegalArgumentException.
                case com.jalrozo.dispatcher.R.layout.activity_dispather_manager: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_dispather_manager_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityDispatherManagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dispather_manager is invalid. Received: " + tag);
                }
                // ActivityDutyTableBinding belongs to this layout alone. item_duty_table_act_21
                // further down has its own id, tag and binding class, even though both names
                // contain duty_table.
                case com.jalrozo.dispatcher.R.layout.activity_duty_table: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_duty_table_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityDutyTableBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_duty_table is invalid. Received: " + tag);
                }
                // A view tagged "layout/activity_inspection_area_0" fails this case, because the
                // longer tag is a different string. It succeeds only when layoutId is
                // R.layout.activity_inspection_area in the next case.
                case com.jalrozo.dispatcher.R.layout.activity_inspection: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_inspection_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityInspectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_inspection_area: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_inspection_area_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityInspectionAreaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_area is invalid. Received: " + tag);
                }
                // activity_location and dialog_location both end in "location" but are separate
                // ids with separate tags; a view tagged for the dialog layout fails the equals
                // check here.
                case com.jalrozo.dispatcher.R.layout.activity_location: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_location_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityLocationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                }
                // getLayoutId("layout/activity_login_0") returns R.layout.activity_login. Passing
                // that id back here with the same view produces ActivityLoginBinding, which is how
                // a tag found on a view leads to its binding.
                case com.jalrozo.dispatcher.R.layout.activity_login: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_login_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Comparison is case-sensitive. A tag of "Layout/activity_main_0" or
                // "layout/Activity_Main_0" is present but unequal, so it ends in
                // IllegalArgumentException rather than an ActivityMainBinding.
                case com.jalrozo.dispatcher.R.layout.activity_main: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_main_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // activity_member_state and item_member_state are checked in separate cases. A
                // view carrying the item tag, handed in with this id, is rejected with that tag in
                // the message.
                case com.jalrozo.dispatcher.R.layout.activity_member_state: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_member_state_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityMemberStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_member_state is invalid. Received: " + tag);
                }
                // my_site_item and my_site_setting are separate cases further on, and a root
                // tagged for either of them is rejected here, even though all three names contain
                // my_site.
                case com.jalrozo.dispatcher.R.layout.activity_my_site: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_my_site_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityMySiteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_site is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_order_claim: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_order_claim_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityOrderClaimBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_claim is invalid. Received: " + tag);
                }
                // Whitespace counts as well. A tag with a trailing space,
                // "layout/activity_order_detail_0 ", fails equals and reaches the throw, whose
                // message shows the received text including that space.
                case com.jalrozo.dispatcher.R.layout.activity_order_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_order_detail_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityOrderDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_people_select: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_people_select_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityPeopleSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_people_select is invalid. Received: " + tag);
                }
                // The order of the cases has no bearing on the result. The switch goes straight to
                // the label equal to layoutId, so moving this block elsewhere in the switch does
                // not change what is returned.
                case com.jalrozo.dispatcher.R.layout.activity_power_confirm: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_power_confirm_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityPowerConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_power_confirm is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_remark_order: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_remark_order_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityRemarkOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remark_order is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_schedule_details: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_schedule_details_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityScheduleDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_schedule_details is invalid. Received: " + tag);
                }
                // activity_scheduler_task, activity_scheduling and fragment_scheduling are three
                // distinct ids. Each binding class is reached only through its own id together
                // with its own exact tag.
                case com.jalrozo.dispatcher.R.layout.activity_scheduler_task: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_scheduler_task_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scheduler_task is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_scheduling: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_scheduling_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivitySchedulingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scheduling is invalid. Received: " + tag);
                }
                // activity_search_site, item_search_site and site_search_item are three separate
                // layouts. Reordering the words gives a different tag, so only
                // "layout/activity_search_site_0" passes here.
                case com.jalrozo.dispatcher.R.layout.activity_search_site: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_search_site_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivitySearchSiteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_site is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_select_sites: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_select_sites_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivitySelectSitesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_sites is invalid. Received: " + tag);
                }
                // activity_select_sites and activity_select_station differ only after "select_". A
                // tag for one never satisfies the other's case, because equals compares every
                // character.
                case com.jalrozo.dispatcher.R.layout.activity_select_station: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_select_station_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivitySelectStationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_station is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_setup: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_setup_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivitySetupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_site_info: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_site_info_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivitySiteInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_site_info is invalid. Received: " + tag);
                }
                // This layout and item_take_car_photo_dis further down differ only in their first
                // word. A view tagged for the item layout, handed in with this id, is rejected by
                // the tag check.
                case com.jalrozo.dispatcher.R.layout.activity_take_car_photo_dis: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_take_car_photo_dis_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityTakeCarPhotoDisBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_take_car_photo_dis is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.activity_wash_cars_details: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/activity_wash_cars_details_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ActivityWashCarsDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wash_cars_details is invalid. Received: " + tag);
                }
                // Digits in the layout name stay in the tag ahead of the "_0" suffix, so the
                // expected tag is "layout/bottom_home_21_0", and the binding class keeps them as
                // BottomHome21Binding.
                case com.jalrozo.dispatcher.R.layout.bottom_home_21: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/bottom_home_21_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.BottomHome21Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_home_21 is invalid. Received: " + tag);
                }
                // Each successful call allocates a new CarListItemBinding, and nothing is cached
                // here. Calling twice with the same view and id yields two separate binding
                // objects.
                case com.jalrozo.dispatcher.R.layout.car_list_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/car_list_item_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.CarListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for car_list_item is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.car_search_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/car_search_item_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.CarSearchItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for car_search_item is invalid. Received: " + tag);
                }
                // fragment_car is a prefix of the three fragment_car_wash_* names. A tag such as
                // "layout/fragment_car_wash_week_0" is a different string and is refused here.
                case com.jalrozo.dispatcher.R.layout.fragment_car: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_car_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentCarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
                }
                // The month, week and year layouts each require their own tag. A view tagged for
                // week but passed with the month id throws, and the message carries the week tag.
                case com.jalrozo.dispatcher.R.layout.fragment_car_wash_month: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_car_wash_month_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentCarWashMonthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_car_wash_month is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_car_wash_week: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_car_wash_week_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentCarWashWeekBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_car_wash_week is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_car_wash_year: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_car_wash_year_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentCarWashYearBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_car_wash_year is invalid. Received: " + tag);
                }
                // The tag keeps the layout name's spelling, "layout/fragment_charged_andexport_0",
                // and the binding class follows it as FragmentChargedAndexportBinding; any other
                // spelling is rejected.
                case com.jalrozo.dispatcher.R.layout.fragment_charged_andexport: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_charged_andexport_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentChargedAndexportBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_charged_andexport is invalid. Received: " + tag);
                }
                // fragment_charging, item_charging and activity_charge_order are separate ids.
                // Only a root tagged exactly "layout/fragment_charging_0" produces
                // FragmentChargingBinding for this id.
                case com.jalrozo.dispatcher.R.layout.fragment_charging: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_charging_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentChargingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_charging is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_free_people: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_free_people_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentFreePeopleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_free_people is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_home: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_my: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentMyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_scheduling: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_scheduling_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scheduling is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_scheduling_people: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_scheduling_people_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentSchedulingPeopleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scheduling_people is invalid. Received: " + tag);
                }
                // fragment_wait_appoint and fragment_wait_appoint_out share a prefix. The tag
                // "layout/fragment_wait_appoint_out_0" is longer and so fails this case; it passes
                // only under the id in the "_out" case.
                case com.jalrozo.dispatcher.R.layout.fragment_wait_appoint: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_wait_appoint_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentWaitAppointBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wait_appoint is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_wait_appoint_out: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_wait_appoint_out_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentWaitAppointOutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wait_appoint_out is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_wash_car: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_wash_car_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentWashCarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wash_car is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.fragment_work: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/fragment_work_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FragmentWorkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
                }
                // free_no_data and scheduling_no_data are independent layouts, each with its own
                // tag. A root carrying the other tag throws here instead of being bound to the
                // wrong class.
                case com.jalrozo.dispatcher.R.layout.free_no_data: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/free_no_data_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.FreeNoDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for free_no_data is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.grid_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/grid_item_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.GridItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for grid_item is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_canceled_order: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_canceled_order_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemCanceledOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_canceled_order is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_charging: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_charging_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemChargingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_charging is invalid. Received: " + tag);
                }
                // The digits sit inside the name, and the "_0" still goes at the very end:
                // "layout/item_duty_table_act_21_0". A tag ending in "_21" alone is rejected.
                case com.jalrozo.dispatcher.R.layout.item_duty_table_act_21: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_duty_table_act_21_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemDutyTableAct21Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_duty_table_act_21 is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_free_people: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_free_people_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemFreePeopleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_free_people is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_inspect_station: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_inspect_station_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemInspectStationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inspect_station is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_inspection_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_inspection_layout_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemInspectionLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inspection_layout is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_member_state: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_member_state_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemMemberStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_member_state is invalid. Received: " + tag);
                }
                // item_scheduling and item_scheduling_people share a prefix.
                // "layout/item_scheduling_people_0" fails this case and is accepted only under
                // R.layout.item_scheduling_people.
                case com.jalrozo.dispatcher.R.layout.item_scheduling: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_scheduling_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemSchedulingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scheduling is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_scheduling_people: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_scheduling_people_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemSchedulingPeopleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scheduling_people is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_search_site: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_search_site_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemSearchSiteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_site is invalid. Received: " + tag);
                }
                // item_select_gv and item_work_fragment_gv both end in gv but are distinct
                // layouts; the exact tag decides, not the shared ending.
                case com.jalrozo.dispatcher.R.layout.item_select_gv: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_select_gv_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemSelectGvBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_gv is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_station_area: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_station_area_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemStationAreaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_station_area is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_station_name: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_station_name_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemStationNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_station_name is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_take_car_photo_dis: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_take_car_photo_dis_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemTakeCarPhotoDisBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_take_car_photo_dis is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_task_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_task_layout_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemTaskLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task_layout is invalid. Received: " + tag);
                }
                // item_timeline_order and timeline_order are two layouts. The leading "item_" is
                // part of the tag, so "layout/timeline_order_0" is rejected here and is accepted
                // only in the timeline_order case.
                case com.jalrozo.dispatcher.R.layout.item_timeline_order: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_timeline_order_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemTimelineOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_timeline_order is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_wait_appoint: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_wait_appoint_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemWaitAppointBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wait_appoint is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_wait_appoint_out: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_wait_appoint_out_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemWaitAppointOutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wait_appoint_out is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_wash_car_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_wash_car_layout_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemWashCarLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wash_car_layout is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.item_work_fragment_gv: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_work_fragment_gv_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.ItemWorkFragmentGvBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_work_fragment_gv is invalid. Received: " + tag);
                }
                // The name's digit run "1_21" stays in the tag as written. The binding class joins
                // the parts as LocationButtom121Binding, while the tag keeps the underscores.
                case com.jalrozo.dispatcher.R.layout.location_buttom1_21: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/location_buttom1_21_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.LocationButtom121Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for location_buttom1_21 is invalid. Received: " + tag);
                }
                // As with the other names, the spelling "statoin" must appear in the tag exactly;
                // a root tagged with any other spelling throws.
                case com.jalrozo.dispatcher.R.layout.location_buttom_statoin_21: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/location_buttom_statoin_21_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.LocationButtomStatoin21Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for location_buttom_statoin_21 is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.my_site_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/my_site_item_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.MySiteItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for my_site_item is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.my_site_setting: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/my_site_setting_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.MySiteSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for my_site_setting is invalid. Received: " + tag);
                }
                // Passing this id with a view tagged "layout/free_no_data_0" throws, even though
                // both layouts end in no_data.
                case com.jalrozo.dispatcher.R.layout.scheduling_no_data: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/scheduling_no_data_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.SchedulingNoDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scheduling_no_data is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.search_record_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/search_record_layout_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.SearchRecordLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_record_layout is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.select_home: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/select_home_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.SelectHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for select_home is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.select_type_dialog: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/select_type_dialog_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.SelectTypeDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for select_type_dialog is invalid. Received: " + tag);
                }
                // site_info_list_item_21 and its _nopadding variant share a prefix.
                // "layout/site_info_list_item_21_nopadding_0" is a different string and fails
                // here, passing only in the next case.
                case com.jalrozo.dispatcher.R.layout.site_info_list_item_21: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/site_info_list_item_21_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.SiteInfoListItem21Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_info_list_item_21 is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.site_info_list_item_21_nopadding: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/site_info_list_item_21_nopadding_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.SiteInfoListItem21NopaddingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_info_list_item_21_nopadding is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.site_search_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/site_search_item_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.SiteSearchItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_search_item is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.station_detail_pop_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/station_detail_pop_layout_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.StationDetailPopLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for station_detail_pop_layout is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.timeline_order: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/timeline_order_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.TimelineOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for timeline_order is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.timeline_scheduler: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/timeline_scheduler_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.TimelineSchedulerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for timeline_scheduler is invalid. Received: " + tag);
                }
                // title and title_21 are separate layouts. "layout/title_21_0" fails this case
                // because equals needs the whole string "layout/title_0".
                case com.jalrozo.dispatcher.R.layout.title: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/title_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.TitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.title_21: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/title_21_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.Title21Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for title_21 is invalid. Received: " + tag);
                }
                // These cases come after title_21 rather than in alphabetical position. The
                // placement has no effect, because the switch selects by value.
                case com.jalrozo.dispatcher.R.layout.common_view_21: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/common_view_21_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.CommonView21Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_21 is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.dialog_create_order: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/dialog_create_order_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.DialogCreateOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_create_order is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.dialog_group_dynamic: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/dialog_group_dynamic_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.DialogGroupDynamicBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_group_dynamic is invalid. Received: " + tag);
                }
                // The counterpart of activity_location. A view tagged "layout/activity_location_0"
                // is rejected under this id, with its tag in the message.
                case com.jalrozo.dispatcher.R.layout.dialog_location: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/dialog_location_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.DialogLocationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.drop_view_21: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/drop_view_21_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.DropView21Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drop_view_21 is invalid. Received: " + tag);
                }
                // A root tagged "layout/load_more_0" gives LoadMoreBinding. Any other present tag,
                // including one for another layout, throws here.
                case com.jalrozo.dispatcher.R.layout.load_more: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/load_more_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.LoadMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for load_more is invalid. Received: " + tag);
                }
                case com.jalrozo.dispatcher.R.layout.no_search: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/no_search_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.NoSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for no_search is invalid. Received: " + tag);
                }
                // The last listed layout. An id matching none of the cases skips every block and
                // reaches the return below.
                case com.jalrozo.dispatcher.R.layout.outside_navigation: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/outside_navigation_0".equals(tag)) {
                        return new com.jalrozo.dispatcher.databinding.OutsideNavigationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for outside_navigation is invalid. Received: " + tag);
                }
    }
    // Reached only when layoutId matches no case, for example 0 or a layout without an entry here.
    // null tells the caller that this mapper has no binding for that id, and the view's tag is
    // never read.
    return null;
  }

  /**
   * Overload taking an array of views. It returns null whatever ids or views it is given, so this
   * mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id, done in two stages. The switch on
   * tag.hashCode() jumps to at most one candidate, and equals then confirms the full string,
   * because distinct strings can share a hash. A null tag and an unrecognized tag both give 0, so
   * the result alone does not say which happened.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because calling hashCode on null would throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and used as the switch key. Because a String hash depends on every
    // character, a change in case or spelling almost always lands on a different label or on none.
    final int code = tag.hashCode();
    // Labels must be distinct constants. If two tags ever produced the same hash, both equals
    // checks would have to share one case, because a duplicate label does not compile.
    switch(code) {
                // Each label must equal the hashCode of the literal compared inside its case, or
                // that tag can never be found. Changing a tag's text therefore means changing its
                // label too.
                case -2116610092: {
                    if(tag.equals("layout/activity_dispather_manager_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_dispather_manager;
                    }
                    // The break leaves the switch when the hash matched but the string did not.
                    // Control then goes to the final return 0 instead of running into the next
                    // case.
                    break;
                }
                // getLayoutId("layout/fragment_wait_appoint_out_0") returns
                // R.layout.fragment_wait_appoint_out. The shorter tag for fragment_wait_appoint
                // has its own label further down, so the two never compete within one case.
                case -2095061983: {
                    if(tag.equals("layout/fragment_wait_appoint_out_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_wait_appoint_out;
                    }
                    break;
                }
                // The tag and layout id paired here are the same pair the outside_navigation case
                // of getDataBinder checks, so the result can be passed straight back there
                // together with the tagged view.
                case -1909539100: {
                    if(tag.equals("layout/outside_navigation_0")) {
                        return com.jalrozo.dispatcher.R.layout.outside_navigation;
                    }
                    break;
                }
                // item_member_state and activity_member_state have different tags and different
                // hashes, hence separate labels; each case returns only its own layout id.
                case -1893331036: {
                    if(tag.equals("layout/item_member_state_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_member_state;
                    }
                    break;
                }
                case -1846357727: {
                    if(tag.equals("layout/fragment_scheduling_people_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_scheduling_people;
                    }
                    break;
                }
                // Only the exact "layout/fragment_wait_appoint_0" returns this id; the "_out"
                // variant is handled under its own label.
                case -1835244078: {
                    if(tag.equals("layout/fragment_wait_appoint_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_wait_appoint;
                    }
                    break;
                }
                case -1831306804: {
                    if(tag.equals("layout/activity_power_confirm_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_power_confirm;
                    }
                    break;
                }
                case -1750690612: {
                    if(tag.equals("layout/fragment_charging_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_charging;
                    }
                    break;
                }
                // Only the "_0" form is mapped. "layout/fragment_my_1" hashes differently and,
                // with no label of its own, returns 0.
                case -1676979001: {
                    if(tag.equals("layout/fragment_my_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_my;
                    }
                    break;
                }
                case -1585023636: {
                    if(tag.equals("layout/activity_site_info_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_site_info;
                    }
                    break;
                }
                case -1491348027: {
                    if(tag.equals("layout/activity_select_sites_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_select_sites;
                    }
                    break;
                }
                // Case matters. "layout/Load_more_0" has a different hash, cannot land on this
                // label, and the method returns 0.
                case -1454393382: {
                    if(tag.equals("layout/load_more_0")) {
                        return com.jalrozo.dispatcher.R.layout.load_more;
                    }
                    break;
                }
                case -1376447441: {
                    if(tag.equals("layout/item_wait_appoint_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_wait_appoint;
                    }
                    break;
                }
                case -1263536013: {
                    if(tag.equals("layout/timeline_scheduler_0")) {
                        return com.jalrozo.dispatcher.R.layout.timeline_scheduler;
                    }
                    break;
                }
                case -1242967416: {
                    if(tag.equals("layout/item_search_site_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_search_site;
                    }
                    break;
                }
                case -1226647841: {
                    if(tag.equals("layout/item_inspection_layout_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_inspection_layout;
                    }
                    break;
                }
                case -1210634720: {
                    if(tag.equals("layout/select_type_dialog_0")) {
                        return com.jalrozo.dispatcher.R.layout.select_type_dialog;
                    }
                    break;
                }
                // The week, month and year tags each have their own label. A tag naming none of
                // those three exactly returns 0 rather than any of their ids.
                case -1190917200: {
                    if(tag.equals("layout/fragment_car_wash_week_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_car_wash_week;
                    }
                    break;
                }
                case -1161082986: {
                    if(tag.equals("layout/activity_schedule_details_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_schedule_details;
                    }
                    break;
                }
                case -1133771335: {
                    if(tag.equals("layout/fragment_car_wash_year_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_car_wash_year;
                    }
                    break;
                }
                // A trailing space changes the hash, so "layout/fragment_home_0 " misses this
                // label and the method returns 0.
                case -1115993926: {
                    if(tag.equals("layout/fragment_home_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_home;
                    }
                    break;
                }
                case -1100283042: {
                    if(tag.equals("layout/activity_data_statistics_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_data_statistics;
                    }
                    break;
                }
                case -891277795: {
                    if(tag.equals("layout/activity_car_details_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_car_details;
                    }
                    break;
                }
                case -886126324: {
                    if(tag.equals("layout/activity_car_wash_detail_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_car_wash_detail;
                    }
                    break;
                }
                case -879748098: {
                    if(tag.equals("layout/item_wait_appoint_out_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_wait_appoint_out;
                    }
                    break;
                }
                case -845454197: {
                    if(tag.equals("layout/free_no_data_0")) {
                        return com.jalrozo.dispatcher.R.layout.free_no_data;
                    }
                    break;
                }
                case -836512501: {
                    if(tag.equals("layout/activity_remark_order_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_remark_order;
                    }
                    break;
                }
                case -832952369: {
                    if(tag.equals("layout/fragment_wash_car_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_wash_car;
                    }
                    break;
                }
                // "layout/activity_inspection_area_0" hashes to a different label further down, so
                // it never reaches this equals check, and each tag returns its own id.
                case -775956944: {
                    if(tag.equals("layout/activity_inspection_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_inspection;
                    }
                    break;
                }
                case -686401940: {
                    if(tag.equals("layout/fragment_work_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_work;
                    }
                    break;
                }
                case -657387856: {
                    if(tag.equals("layout/item_station_area_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_station_area;
                    }
                    break;
                }
                case -613645919: {
                    if(tag.equals("layout/activity_duty_table_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_duty_table;
                    }
                    break;
                }
                case -551179168: {
                    if(tag.equals("layout/item_canceled_order_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_canceled_order;
                    }
                    break;
                }
                case -525664336: {
                    if(tag.equals("layout/item_duty_table_act_21_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_duty_table_act_21;
                    }
                    break;
                }
                // A prefix is not enough. "layout/fragment_car_wash_month_0" has its own label
                // elsewhere, and a bare "layout/fragment_car" with no suffix matches no label, so
                // it returns 0.
                case -456671909: {
                    if(tag.equals("layout/fragment_car_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_car;
                    }
                    break;
                }
                case -432769656: {
                    if(tag.equals("layout/item_work_fragment_gv_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_work_fragment_gv;
                    }
                    break;
                }
                case -372204366: {
                    if(tag.equals("layout/no_search_0")) {
                        return com.jalrozo.dispatcher.R.layout.no_search;
                    }
                    break;
                }
                case -346365498: {
                    if(tag.equals("layout/timeline_order_0")) {
                        return com.jalrozo.dispatcher.R.layout.timeline_order;
                    }
                    break;
                }
                case -339230657: {
                    if(tag.equals("layout/activity_charge_order_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_charge_order;
                    }
                    break;
                }
                case -332706858: {
                    if(tag.equals("layout/item_take_car_photo_dis_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_take_car_photo_dis;
                    }
                    break;
                }
                case -300666578: {
                    if(tag.equals("layout/item_station_name_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_station_name;
                    }
                    break;
                }
                case -262346930: {
                    if(tag.equals("layout/select_home_0")) {
                        return com.jalrozo.dispatcher.R.layout.select_home;
                    }
                    break;
                }
                // Any other string that happens to share this hash fails the equals check and
                // returns 0 instead of R.layout.activity_login.
                case -237232145: {
                    if(tag.equals("layout/activity_login_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_login;
                    }
                    break;
                }
                case -232259347: {
                    if(tag.equals("layout/activity_select_station_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_select_station;
                    }
                    break;
                }
                case -223610715: {
                    if(tag.equals("layout/activity_car_wash_data_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_car_wash_data;
                    }
                    break;
                }
                case -133786368: {
                    if(tag.equals("layout/activity_my_site_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_my_site;
                    }
                    break;
                }
                case -128569913: {
                    if(tag.equals("layout/activity_check_in_instruction_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_check_in_instruction;
                    }
                    break;
                }
                case -85746296: {
                    if(tag.equals("layout/activity_wash_cars_details_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_wash_cars_details;
                    }
                    break;
                }
                case 229185147: {
                    if(tag.equals("layout/common_view_21_0")) {
                        return com.jalrozo.dispatcher.R.layout.common_view_21;
                    }
                    break;
                }
                case 235445708: {
                    if(tag.equals("layout/item_free_people_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_free_people;
                    }
                    break;
                }
                // The _nopadding tag and the plain site_info_list_item_21 tag have separate
                // labels, so neither can return the other's id.
                case 253939434: {
                    if(tag.equals("layout/site_info_list_item_21_nopadding_0")) {
                        return com.jalrozo.dispatcher.R.layout.site_info_list_item_21_nopadding;
                    }
                    break;
                }
                case 311064750: {
                    if(tag.equals("layout/item_task_layout_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_task_layout;
                    }
                    break;
                }
                case 319460447: {
                    if(tag.equals("layout/item_wash_car_layout_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_wash_car_layout;
                    }
                    break;
                }
                // getLayoutId("layout/activity_main_0") returns R.layout.activity_main. That id
                // with a view tagged the same way makes getDataBinder return an
                // ActivityMainBinding.
                case 423753077: {
                    if(tag.equals("layout/activity_main_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_main;
                    }
                    break;
                }
                case 450893272: {
                    if(tag.equals("layout/dialog_location_0")) {
                        return com.jalrozo.dispatcher.R.layout.dialog_location;
                    }
                    break;
                }
                case 493594192: {
                    if(tag.equals("layout/activity_scheduling_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_scheduling;
                    }
                    break;
                }
                case 577816340: {
                    if(tag.equals("layout/location_buttom1_21_0")) {
                        return com.jalrozo.dispatcher.R.layout.location_buttom1_21;
                    }
                    break;
                }
                case 614544249: {
                    if(tag.equals("layout/site_info_list_item_21_0")) {
                        return com.jalrozo.dispatcher.R.layout.site_info_list_item_21;
                    }
                    break;
                }
                case 631699881: {
                    if(tag.equals("layout/item_charging_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_charging;
                    }
                    break;
                }
                case 632276580: {
                    if(tag.equals("layout/activity_canceled_order_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_canceled_order;
                    }
                    break;
                }
                // The digits belong to the tag, so only "layout/bottom_home_21_0" with that exact
                // text reaches this return.
                case 635162817: {
                    if(tag.equals("layout/bottom_home_21_0")) {
                        return com.jalrozo.dispatcher.R.layout.bottom_home_21;
                    }
                    break;
                }
                case 774835145: {
                    if(tag.equals("layout/fragment_free_people_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_free_people;
                    }
                    break;
                }
                case 811636855: {
                    if(tag.equals("layout/search_record_layout_0")) {
                        return com.jalrozo.dispatcher.R.layout.search_record_layout;
                    }
                    break;
                }
                case 960843192: {
                    if(tag.equals("layout/grid_item_0")) {
                        return com.jalrozo.dispatcher.R.layout.grid_item;
                    }
                    break;
                }
                case 962382535: {
                    if(tag.equals("layout/station_detail_pop_layout_0")) {
                        return com.jalrozo.dispatcher.R.layout.station_detail_pop_layout;
                    }
                    break;
                }
                case 984415128: {
                    if(tag.equals("layout/location_buttom_statoin_21_0")) {
                        return com.jalrozo.dispatcher.R.layout.location_buttom_statoin_21;
                    }
                    break;
                }
                case 1096894639: {
                    if(tag.equals("layout/fragment_scheduling_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_scheduling;
                    }
                    break;
                }
                case 1109101094: {
                    if(tag.equals("layout/activity_car_wash_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_car_wash;
                    }
                    break;
                }
                case 1129964273: {
                    if(tag.equals("layout/activity_location_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_location;
                    }
                    break;
                }
                case 1149543560: {
                    if(tag.equals("layout/site_search_item_0")) {
                        return com.jalrozo.dispatcher.R.layout.site_search_item;
                    }
                    break;
                }
                case 1172296712: {
                    if(tag.equals("layout/item_timeline_order_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_timeline_order;
                    }
                    break;
                }
                // Counterpart of the activity_inspection label above. The longer tag returns the
                // area layout's id, never the shorter layout's.
                case 1186060030: {
                    if(tag.equals("layout/activity_inspection_area_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_inspection_area;
                    }
                    break;
                }
                case 1280361434: {
                    if(tag.equals("layout/activity_take_car_photo_dis_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_take_car_photo_dis;
                    }
                    break;
                }
                case 1283951697: {
                    if(tag.equals("layout/activity_order_claim_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_order_claim;
                    }
                    break;
                }
                case 1293349823: {
                    if(tag.equals("layout/drop_view_21_0")) {
                        return com.jalrozo.dispatcher.R.layout.drop_view_21;
                    }
                    break;
                }
                case 1310452211: {
                    if(tag.equals("layout/scheduling_no_data_0")) {
                        return com.jalrozo.dispatcher.R.layout.scheduling_no_data;
                    }
                    break;
                }
                case 1349022206: {
                    if(tag.equals("layout/dialog_group_dynamic_0")) {
                        return com.jalrozo.dispatcher.R.layout.dialog_group_dynamic;
                    }
                    break;
                }
                case 1356589644: {
                    if(tag.equals("layout/item_scheduling_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_scheduling;
                    }
                    break;
                }
                case 1376509422: {
                    if(tag.equals("layout/dialog_create_order_0")) {
                        return com.jalrozo.dispatcher.R.layout.dialog_create_order;
                    }
                    break;
                }
                // "layout/title_21_0" and "layout/title_0" hash to different labels, so each
                // returns only its own layout id.
                case 1381622716: {
                    if(tag.equals("layout/title_21_0")) {
                        return com.jalrozo.dispatcher.R.layout.title_21;
                    }
                    break;
                }
                case 1406400003: {
                    if(tag.equals("layout/activity_setup_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_setup;
                    }
                    break;
                }
                case 1468133212: {
                    if(tag.equals("layout/item_select_gv_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_select_gv;
                    }
                    break;
                }
                // item_scheduling_people sits under its own label apart from item_scheduling, so
                // the longer tag never returns the shorter layout's id.
                case 1468634340: {
                    if(tag.equals("layout/item_scheduling_people_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_scheduling_people;
                    }
                    break;
                }
                case 1500370802: {
                    if(tag.equals("layout/activity_people_select_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_people_select;
                    }
                    break;
                }
                case 1509509342: {
                    if(tag.equals("layout/activity_order_detail_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_order_detail;
                    }
                    break;
                }
                case 1666600875: {
                    if(tag.equals("layout/car_search_item_0")) {
                        return com.jalrozo.dispatcher.R.layout.car_search_item;
                    }
                    break;
                }
                case 1703888005: {
                    if(tag.equals("layout/activity_scheduler_task_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_scheduler_task;
                    }
                    break;
                }
                case 1746051718: {
                    if(tag.equals("layout/fragment_car_wash_month_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_car_wash_month;
                    }
                    break;
                }
                case 1826877429: {
                    if(tag.equals("layout/car_list_item_0")) {
                        return com.jalrozo.dispatcher.R.layout.car_list_item;
                    }
                    break;
                }
                case 1942949463: {
                    if(tag.equals("layout/my_site_setting_0")) {
                        return com.jalrozo.dispatcher.R.layout.my_site_setting;
                    }
                    break;
                }
                case 1951819300: {
                    if(tag.equals("layout/title_0")) {
                        return com.jalrozo.dispatcher.R.layout.title;
                    }
                    break;
                }
                case 1976800622: {
                    if(tag.equals("layout/my_site_item_0")) {
                        return com.jalrozo.dispatcher.R.layout.my_site_item;
                    }
                    break;
                }
                case 1991695016: {
                    if(tag.equals("layout/activity_member_state_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_member_state;
                    }
                    break;
                }
                // The tag is matched exactly as spelled, "layout/fragment_charged_andexport_0";
                // any other spelling hashes elsewhere and returns 0.
                case 2019862531: {
                    if(tag.equals("layout/fragment_charged_andexport_0")) {
                        return com.jalrozo.dispatcher.R.layout.fragment_charged_andexport;
                    }
                    break;
                }
                case 2066842067: {
                    if(tag.equals("layout/item_inspect_station_0")) {
                        return com.jalrozo.dispatcher.R.layout.item_inspect_station;
                    }
                    break;
                }
                // The last label. A tag whose hash matches none of the labels skips the switch
                // entirely and reaches return 0 below.
                case 2068944644: {
                    if(tag.equals("layout/activity_search_site_0")) {
                        return com.jalrozo.dispatcher.R.layout.activity_search_site;
                    }
                    break;
                }
    }
    // Shared fallback both for tags with no label and for hash matches that failed equals; a
    // result of 0 here means no listed layout matched.
    return 0;
  }

  /**
   * Maps a numeric id to a name by using the id directly as an index into InnerBrLookup.sKeys: id
   * 0 gives "_all", id 1 gives "activity" and id 57 gives "yearfragment". The names are stored in
   * character-code order, so inserting one in the middle shifts the name returned for every later
   * id.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked because an out-of-range index would throw
    // ArrayIndexOutOfBoundsException. An id of -1, or 58 and above for the 58 names listed,
    // returns null instead.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // This read is the first use of InnerBrLookup, so the array is built on the first call to this
    // method rather than when the mapper class is loaded.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Nested holder class for the name table. The JVM initializes it on the first access to sKeys,
   * so a program that never converts ids never builds the array.
   */
  private static class InnerBrLookup {
    /**
     * Names that differ only in case are separate entries with separate indexes: layoutManager and
     * layoutmanager sit at 19 and 20, viewModel and viewmodel at 52 and 53, and titleModel through
     * titleviewmol fill 44 to 49. A lookup returns the exact spelling stored at that index.
     */
    static String[] sKeys = new String[] {
            "_all",
            "activity",
            "adapter",
            "baiduViewModel",
            "blueViewModel",
            "carDetailViewModel",
            "carViewModel",
            "constant",
            "dealStateModel",
            "decorator",
            "detailsViewModel",
            "dialog",
            "dutyViewModel",
            "fragment",
            "gridAdapter",
            "headerlayout",
            "historyViewModel",
            "homeViewModel",
            "item",
            "layoutManager",
            "layoutmanager",
            "leftAdapter",
            "leftLayoutManager",
            "locationViewModel",
            "loginViewModel",
            "mainViewModel",
            "memberDetails",
            "monthfragment",
            "orderDetail",
            "orderViewModel",
            "pre",
            "preseneter",
            "presenter",
            "remarkViewModel",
            "rightAdapter",
            "rightLayoutManager",
            "runData",
            "schedulerViewModel",
            "searchViewModel",
            "siteInfoViewModel",
            "sitesViewModel",
            "stationDetails",
            "stationpois",
            "takeCarDisVM",
            "titleModel",
            "titleViewModel",
            "titleViewmodel",
            "titlemodel",
            "titleviewmodel",
            "titleviewmol",
            "user",
            "vehicle",
            "viewModel",
            "viewmodel",
            "weekfragment",
            "workOrder",
            "workViewModel",
            "yearfragment"
        };
  }
}
