package com.dradanex.local_communicator_sdk.network.service;

import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest;
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest;
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest;
import com.dradanex.local_communicator_sdk.network.request.cleanupkotcache.CleanupKotCacheRequest;
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest;
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest;
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest;
import com.dradanex.local_communicator_sdk.network.request.holdorder.HoldOrderRequest;
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest;
import com.dradanex.local_communicator_sdk.network.request.removeitem.RemoveItemRequest;
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest;
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest;
import com.dradanex.local_communicator_sdk.network.request.resumeorder.ResumeOrderRequest;
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest;
import com.dradanex.local_communicator_sdk.network.response.HoldOrderResponse;
import com.dradanex.local_communicator_sdk.network.response.PublishKOTsResponse;
import com.dradanex.local_communicator_sdk.network.response.UpdateItemQuantityResponse;
import com.dradanex.local_communicator_sdk.network.response.addItem.AddItemResponse;
import com.dradanex.local_communicator_sdk.network.response.cancelkot.CancelOrderResponse;
import com.dradanex.local_communicator_sdk.network.response.cencelitem.CancelItemResponse;
import com.dradanex.local_communicator_sdk.network.response.cleanupkotcache.CleanupKotCacheResponse;
import com.dradanex.local_communicator_sdk.network.response.completekot.CompleteKotResponse;
import com.dradanex.local_communicator_sdk.network.response.holditem.HoldItemResponse;
import com.dradanex.local_communicator_sdk.network.response.holdkot.HoldKotResponse;
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData;
import com.dradanex.local_communicator_sdk.network.response.resumeitem.ResumeItemResponse;
import com.dradanex.local_communicator_sdk.network.response.resumekot.ResumeKotResponse;
import com.dradanex.local_communicator_sdk.network.response.resumeorder.ResumeOrderResponse;
import com.dradanex.local_communicator_sdk.network.response.startkot.StartKotResponse;
import com.dradanex.local_communicator_sdk.network.response.sync.SyncKDSResponse;

import kotlin.Unit;

import kh.a_2;
import kh.b_2;
import kh.f_2;
import kh.o_2;
import kh.y_2;

import kotlin.coroutines.Continuation;

/**
 * Each call takes the complete target address in url rather than a path joined to a fixed base.
 * Its result type is the type argument of the final continuation parameter.
 */
public interface ApiService {

  @o_2
  Object addItem(@y_2 String url, @a_2 AddItemRequest addItemRequest, Continuation<? super AddItemResponse> continuation);

  @o_2
  Object cancelItem(@y_2 String url, @a_2 CancelItemRequest cancelItemRequest, Continuation<? super CancelItemResponse> continuation);

  @o_2
  Object cancelOrder(@y_2 String url, @a_2 CancelOrderRequest cancelOrderRequest, Continuation<? super CancelOrderResponse> continuation);

  @o_2
  Object cleanupKotCache(@y_2 String url, @a_2 CleanupKotCacheRequest cleanupKotCacheRequest, Continuation<? super CleanupKotCacheResponse> continuation);

  @o_2
  Object completeKot(@y_2 String url, @a_2 CompleteKotRequest completeKotRequest, Continuation<? super CompleteKotResponse> continuation);

  /**
   * No body is sent, only url. The result is typed Unit, the same as disconnectDevice and
   * manuallyAddDevice.
   */
  @o_2
  Object connectDevice(@y_2 String url, Continuation<? super Unit> continuation);

  /**
   * Both quantity calls return UpdateItemQuantityResponse, so the direction is carried only by the
   * request type and the url.
   */
  @o_2
  Object decreaseItemRequest(@y_2 String url, @a_2 DecreaseItemRequest decreaseItemRequest, Continuation<? super UpdateItemQuantityResponse> continuation);

  @o_2
  Object disconnectDevice(@y_2 String url, Continuation<? super Unit> continuation);

  @f_2
  Object getMetaData(@y_2 String url, Continuation<? super MetaData> continuation);

  @o_2
  Object holdItem(@y_2 String url, @a_2 HoldItemRequest holdItemRequest, Continuation<? super HoldItemResponse> continuation);

  @o_2
  Object holdKot(@y_2 String url, @a_2 HoldKotRequest holdKotRequest, Continuation<? super HoldKotResponse> continuation);

  @o_2
  Object holdOrder(@y_2 String url, @a_2 HoldOrderRequest holdOrderRequest, Continuation<? super HoldOrderResponse> continuation);

  @o_2
  Object increaseItemRequest(@y_2 String url, @a_2 IncreaseItemRequest increaseItemRequest, Continuation<? super UpdateItemQuantityResponse> continuation);

  @o_2
  Object manuallyAddDevice(@y_2 String url, Continuation<? super Unit> continuation);

  @o_2
  Object publishKots(@y_2 String url, @a_2 PublishKotsRequest publishKotsRequest, Continuation<? super PublishKOTsResponse> continuation);

  @b_2
  Object removeItem(@y_2 String url, @a_2 RemoveItemRequest removeItemRequest, Continuation<? super Unit> continuation);

  @o_2
  Object resumeItem(@y_2 String url, @a_2 ResumeItemRequest resumeItemRequest, Continuation<? super ResumeItemResponse> continuation);

  @o_2
  Object resumeKot(@y_2 String url, @a_2 ResumeKotRequest resumeKotRequest, Continuation<? super ResumeKotResponse> continuation);

  @o_2
  Object resumeOrder(@y_2 String url, @a_2 ResumeOrderRequest resumeOrderRequest, Continuation<? super ResumeOrderResponse> continuation);

  @o_2
  Object startKot(@y_2 String url, @a_2 StartKotRequest startKotRequest, Continuation<? super StartKotResponse> continuation);

  @f_2
  Object syncKot(@y_2 String url, Continuation<? super SyncKDSResponse> continuation);
}
