/*
 * Declares the SDK's outgoing HTTP calls for Retrofit to implement. Each method takes the full
 * request URL as its first argument through @Url, so no annotation fixes a path and the caller
 * picks the endpoint on every call. Request objects go out as the @Body, serialized by whichever
 * converter the Retrofit instance is built with. Each method ends with a Kotlin Continuation and
 * returns Object, the shape of a suspending function: the parsed reply arrives through the
 * continuation, typed by its bound, and a failed call surfaces there as an exception.
 */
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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface ApiService {

  /**
   * The url may be absolute, which replaces the Retrofit base URL, or relative, which is resolved
   * against it; the reply is parsed into AddItemResponse.
   */
  @POST
  Object addItem(@Url String url, @Body AddItemRequest addItemRequest, Continuation<? super AddItemResponse> continuation);

  /**
   * The reply is parsed into CancelItemResponse, which carries one success flag.
   */
  @POST
  Object cancelItem(@Url String url, @Body CancelItemRequest cancelItemRequest, Continuation<? super CancelItemResponse> continuation);

  @POST
  Object cancelOrder(@Url String url, @Body CancelOrderRequest cancelOrderRequest, Continuation<? super CancelOrderResponse> continuation);

  @POST
  Object cleanupKotCache(@Url String url, @Body CleanupKotCacheRequest cleanupKotCacheRequest, Continuation<? super CleanupKotCacheResponse> continuation);

  @POST
  Object completeKot(@Url String url, @Body CompleteKotRequest completeKotRequest, Continuation<? super CompleteKotResponse> continuation);

  @POST
  Object connectDevice(@Url String url, Continuation<? super Unit> continuation);

  /**
   * decreaseItemRequest and increaseItemRequest take different request types but share
   * UpdateItemQuantityResponse as their result.
   */
  @POST
  Object decreaseItemRequest(@Url String url, @Body DecreaseItemRequest decreaseItemRequest, Continuation<? super UpdateItemQuantityResponse> continuation);

  @POST
  Object disconnectDevice(@Url String url, Continuation<? super Unit> continuation);

  /**
   * One of the two GETs, with syncKot; neither sends a body. This one returns a MetaData, the same
   * type RequestBodyProcessor attaches to incoming requests.
   */
  @GET
  Object getMetaData(@Url String url, Continuation<? super MetaData> continuation);

  /**
   * holdItem and resumeItem, like the Kot and Order hold/resume pairs, each have their own request
   * and response types.
   */
  @POST
  Object holdItem(@Url String url, @Body HoldItemRequest holdItemRequest, Continuation<? super HoldItemResponse> continuation);

  @POST
  Object holdKot(@Url String url, @Body HoldKotRequest holdKotRequest, Continuation<? super HoldKotResponse> continuation);

  @POST
  Object holdOrder(@Url String url, @Body HoldOrderRequest holdOrderRequest, Continuation<? super HoldOrderResponse> continuation);

  @POST
  Object increaseItemRequest(@Url String url, @Body IncreaseItemRequest increaseItemRequest, Continuation<? super UpdateItemQuantityResponse> continuation);

  @POST
  Object manuallyAddDevice(@Url String url, Continuation<? super Unit> continuation);

  @POST
  Object publishKots(@Url String url, @Body PublishKotsRequest publishKotsRequest, Continuation<? super PublishKOTsResponse> continuation);

  @DELETE
  Object removeItem(@Url String url, @Body RemoveItemRequest removeItemRequest, Continuation<? super Unit> continuation);

  @POST
  Object resumeItem(@Url String url, @Body ResumeItemRequest resumeItemRequest, Continuation<? super ResumeItemResponse> continuation);

  @POST
  Object resumeKot(@Url String url, @Body ResumeKotRequest resumeKotRequest, Continuation<? super ResumeKotResponse> continuation);

  @POST
  Object resumeOrder(@Url String url, @Body ResumeOrderRequest resumeOrderRequest, Continuation<? super ResumeOrderResponse> continuation);

  @POST
  Object startKot(@Url String url, @Body StartKotRequest startKotRequest, Continuation<? super StartKotResponse> continuation);

  /**
   * Takes no body; the reply is parsed into SyncKDSResponse.
   */
  @GET
  Object syncKot(@Url String url, Continuation<? super SyncKDSResponse> continuation);
}
