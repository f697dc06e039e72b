/*
 * Wires a ForecastActivity to its inflated layout. bind looks up each of the 34 fields' views by
 * resource id in source, casts each one to the field's declared type and stores it on target, and
 * unbind sets those same 34 fields back to null. Six views also get a debouncing click listener
 * that forwards to target.onClick: the two time fields, the two port fields, the action button and
 * the attachment thumbnail. bind has to run before the activity touches any of these fields.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.NoClickLayout;
import com.drasalin.email.ui.view.NullEditText;
import com.drasalin.email.ui.view.photo_add.AddImageLayout;

/**
 * T is bounded by ForecastActivity, so each assignment writes straight into that activity's
 * package-visible fields without reflection.
 */
public class ForecastActivity$$ViewBinder<T extends ForecastActivity>
implements ButterKnife.ViewBinder<T>
{
  /**
   * The finder hides how source is searched, so the same calls work whether source is an activity
   * or a view. Each description string names the field, and also the method when a listener is
   * attached, so a missing id or a wrong view type fails with a message that points at it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // Fields without a listener are found and cast in one expression, because nothing else needs
    // the raw View.
    target.foreNo = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.fore_no,"field 'foreNo'"),R.id.fore_no,"field 'foreNo'");
    target.comfirmNo = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.comfirm_no,"field 'comfirmNo'"),R.id.comfirm_no,"field 'comfirmNo'");
    target.transportWay = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.transport_way,"field 'transportWay'"),R.id.transport_way,"field 'transportWay'");
    target.sendMan = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.send_man,"field 'sendMan'"),R.id.send_man,"field 'sendMan'");
    target.receiveMan = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.receive_man,"field 'receiveMan'"),R.id.receive_man,"field 'receiveMan'");
    target.sendPlace = (NullEditText)finder.castView((View)finder.findRequiredView(source,R.id.send_place,"field 'sendPlace'"),R.id.send_place,"field 'sendPlace'");
    target.receivePlace = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.receive_place,"field 'receivePlace'"),R.id.receive_place,"field 'receivePlace'");
    target.coalIndex = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.coal_index,"field 'coalIndex'"),R.id.coal_index,"field 'coalIndex'");
    // A view that also takes a click listener is held in the local view, so one lookup serves both
    // the cast and setOnClickListener; its description names both the field and onClick.
    View view = (View)finder.findRequiredView(source,R.id.car_time,"field 'carTime' and method 'onClick'");
    target.carTime = (TextView)finder.castView(view,R.id.car_time,"field 'carTime'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // been posted back to the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        // Every listener calls the same onClick, which tells the six views apart by their id.
        target.onClick(p0);
      }
    });
    // Containers and NoClickLayouts are bound like any other view so the activity can change their
    // visibility and interception.
    target.vehicleCountLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source,R.id.vehicle_count_layout,"field 'vehicleCountLayout'"),R.id.vehicle_count_layout,"field 'vehicleCountLayout'");
    target.contentLayout = (NoClickLayout)finder.castView((View)finder.findRequiredView(source,R.id.content_layout,"field 'contentLayout'"),R.id.content_layout,"field 'contentLayout'");
    target.vehicleCount = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.vehicle_count,"field 'vehicleCount'"),R.id.vehicle_count,"field 'vehicleCount'");
    target.tunnageVehicle = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.tunnage_vehicle,"field 'tunnageVehicle'"),R.id.tunnage_vehicle,"field 'tunnageVehicle'");
    target.tunnageTrain = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.tunnage_train,"field 'tunnageTrain'"),R.id.tunnage_train,"field 'tunnageTrain'");
    // The local view is reassigned for each clickable view, and each listener is attached right
    // after its own lookup, so every listener sits on the view it belongs to.
    view = (View)finder.findRequiredView(source,R.id.port_vehicle,"field 'portVehicle' and method 'onClick'");
    target.portVehicle = (TextView)finder.castView(view,R.id.port_vehicle,"field 'portVehicle'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = (View)finder.findRequiredView(source,R.id.reach_time,"field 'reachTime' and method 'onClick'");
    target.reachTime = (TextView)finder.castView(view,R.id.reach_time,"field 'reachTime'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    target.vehicleParamLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.vehicle_param_layout,"field 'vehicleParamLayout'"),R.id.vehicle_param_layout,"field 'vehicleParamLayout'");
    view = (View)finder.findRequiredView(source,R.id.port_train,"field 'portTrain' and method 'onClick'");
    target.portTrain = (TextView)finder.castView(view,R.id.port_train,"field 'portTrain'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    target.foreCount = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.fore_count,"field 'foreCount'"),R.id.fore_count,"field 'foreCount'");
    target.carNo = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.car_no,"field 'carNo'"),R.id.car_no,"field 'carNo'");
    target.startCarNo = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.startCar_no,"field 'startCarNo'"),R.id.startCar_no,"field 'startCarNo'");
    target.endCarNo = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.endCar_no,"field 'endCarNo'"),R.id.endCar_no,"field 'endCarNo'");
    target.sumCount = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.sum_count,"field 'sumCount'"),R.id.sum_count,"field 'sumCount'");
    target.trainParamLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.train_param_layout,"field 'trainParamLayout'"),R.id.train_param_layout,"field 'trainParamLayout'");
    target.linkman = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.linkman,"field 'linkman'"),R.id.linkman,"field 'linkman'");
    target.phone = (EditText)finder.castView((View)finder.findRequiredView(source,R.id.phone,"field 'phone'"),R.id.phone,"field 'phone'");
    target.contentBottomLayout = (NoClickLayout)finder.castView((View)finder.findRequiredView(source,R.id.content_bottom_layout,"field 'contentBottomLayout'"),R.id.content_bottom_layout,"field 'contentBottomLayout'");
    target.remarkMessage = (NullEditText)finder.castView((View)finder.findRequiredView(source,R.id.remark_message,"field 'remarkMessage'"),R.id.remark_message,"field 'remarkMessage'");
    // In the activity's onClick, the id action_button leads to submit.
    view = (View)finder.findRequiredView(source,R.id.action_button,"field 'actionButton' and method 'onClick'");
    target.actionButton = (Button)finder.castView(view,R.id.action_button,"field 'actionButton'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    target.addImageView = (AddImageLayout)finder.castView((View)finder.findRequiredView(source,R.id.add_imageView,"field 'addImageView'"),R.id.add_imageView,"field 'addImageView'");
    // The id check_imageView is stored in the field watchImageView; the description names the
    // field, while onClick switches on the id.
    view = (View)finder.findRequiredView(source,R.id.check_imageView,"field 'watchImageView' and method 'onClick'");
    target.watchImageView = (ImageView)finder.castView(view,R.id.check_imageView,"field 'watchImageView'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    // clickVehicleCount gets no listener here; the activity sets its click listener itself once
    // the forecast detail arrives.
    target.clickVehicleCount = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.click_vehicle_count,"field 'clickVehicleCount'"),R.id.click_vehicle_count,"field 'clickVehicleCount'");
    target.rootLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.root_layout,"field 'rootLayout'"),R.id.root_layout,"field 'rootLayout'");
    target.photoText = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.photo_text,"field 'photoText'"),R.id.photo_text,"field 'photoText'");
  }

  /**
   * Only the fields that bind set are cleared. The listeners, which capture target, stay attached
   * to their views.
   */
  @Override
  public void unbind(T target)
  {
    target.foreNo = null;
    target.comfirmNo = null;
    target.transportWay = null;
    target.sendMan = null;
    target.receiveMan = null;
    target.sendPlace = null;
    target.receivePlace = null;
    target.coalIndex = null;
    target.carTime = null;
    target.vehicleCountLayout = null;
    target.contentLayout = null;
    target.vehicleCount = null;
    target.tunnageVehicle = null;
    target.tunnageTrain = null;
    target.portVehicle = null;
    target.reachTime = null;
    target.vehicleParamLayout = null;
    target.portTrain = null;
    target.foreCount = null;
    target.carNo = null;
    target.startCarNo = null;
    target.endCarNo = null;
    target.sumCount = null;
    target.trainParamLayout = null;
    target.linkman = null;
    target.phone = null;
    target.contentBottomLayout = null;
    target.remarkMessage = null;
    target.actionButton = null;
    target.addImageView = null;
    target.watchImageView = null;
    target.clickVehicleCount = null;
    target.rootLayout = null;
    target.photoText = null;
  }
}
