/*
 * Converts host and device metadata between network, storage and UI shapes through one shared
 * stateless singleton. Host info becomes an entity or UI model. Metadata entities become UI models
 * or go back to the network MetaData. A device UI model plus a fail reason becomes a request
 * result. Platform type is stored as its enum name string on the way into an entity and turned
 * back with valueOf on the way out.
 */
package com.dradanex.local_communicator_sdk.data;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.local_communicator_sdk.data.local.entity.HostInfoEntity;
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDevice;
import com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity;
import com.dradanex.local_communicator_sdk.managers.FailReason;
import com.dradanex.local_communicator_sdk.model.HostInfo;
import com.dradanex.local_communicator_sdk.model.ui.HostInfoUiModel;
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel;
import com.dradanex.local_communicator_sdk.model.ui.MetaDataUiModel;
import com.dradanex.local_communicator_sdk.network.request.RequestResultModel;
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData;
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType;
import com.dradanex.local_communicator_sdk.utils.GsonUtil;

public final class Mappers {

  public static final Mappers INSTANCE;
  public final HostInfoEntity toEntity(HostInfo hostInfo) {
    Intrinsics.checkNotNullParameter(hostInfo, "<this>");
    return new HostInfoEntity(hostInfo.getHost(), hostInfo.getPort());
  }

  public final MetaDataEntity toEntity(MetaData metaData) {
    Intrinsics.checkNotNullParameter(metaData, "<this>");
    // The platform type is kept as its constant's name() string, which toRequestModel below turns
    // back into the enum.
    return new MetaDataEntity(metaData.getDeviceId(), metaData.getPartnerId(), metaData.getKitchenId(), metaData.getKitchenName(), metaData.getStationId(), metaData.getStationName(), metaData.getPlatformType().name());
  }

  public final HostInfoUiModel toUiModel(HostInfoEntity hostInfoEntity) {
    Intrinsics.checkNotNullParameter(hostInfoEntity, "<this>");
    return new HostInfoUiModel(hostInfoEntity.getIpAddress(), hostInfoEntity.getPort());
  }

  public final MetaDataUiModel toUiModel(MetaDataEntity metaDataEntity) {
    Intrinsics.checkNotNullParameter(metaDataEntity, "<this>");
    // Passes partnerId first and deviceId second, the reverse of the toEntity call above.
    return new MetaDataUiModel(metaDataEntity.getPartnerId(), metaDataEntity.getDeviceId(), metaDataEntity.getKitchenId(), metaDataEntity.getKitchenName(), metaDataEntity.getStationId(), metaDataEntity.getStationName(), metaDataEntity.getPlatformType());
  }

  public final HostInfoUiModel toUiModel(HostInfo hostInfo) {
    Intrinsics.checkNotNullParameter(hostInfo, "<this>");
    return new HostInfoUiModel(hostInfo.getHost(), hostInfo.getPort());
  }

  public final LocalDeviceUiModel toUiModel(LocalDevice localDevice, MetaDataEntity metaDataEntity) {
    Intrinsics.checkNotNullParameter(localDevice, "<this>");
    // A null metadata entity yields a device model with null metadata; otherwise the entity is
    // mapped by the metadata overload above.
    return new LocalDeviceUiModel(this.toUiModel(localDevice.getHostInfo()), localDevice.getStatus(), metaDataEntity != null ? toUiModel(metaDataEntity) : null);
  }

  public final LocalDeviceUiModel toUiModel(LocalDevice localDevice) {
    Intrinsics.checkNotNullParameter(localDevice, "<this>");
    // Leaves the metadata at the model's default value
    return new LocalDeviceUiModel(this.toUiModel(localDevice.getHostInfo()), localDevice.getStatus(), null);
  }

  public final HostInfo toRequestModel(HostInfoUiModel hostInfoUiModel) {
    Intrinsics.checkNotNullParameter(hostInfoUiModel, "<this>");
    return new HostInfo(hostInfoUiModel.getIpAddress(), hostInfoUiModel.getPort());
  }

  public final MetaData toRequestModel(MetaDataEntity metaDataEntity) {
    Intrinsics.checkNotNullParameter(metaDataEntity, "<this>");
    String partnerId = metaDataEntity.getPartnerId();
    String kitchenId = metaDataEntity.getKitchenId();
    String kitchenName = metaDataEntity.getKitchenName();
    String stationId = metaDataEntity.getStationId();
    String stationName = metaDataEntity.getStationName();
    // valueOf throws IllegalArgumentException when the stored string matches no PlatformType
    // constant, and NullPointerException when it is null.
    PlatformType platformType = PlatformType.valueOf(metaDataEntity.getPlatformType());
    String deviceId = metaDataEntity.getDeviceId();
    return new MetaData(partnerId, kitchenId, kitchenName, stationId, stationName, platformType, deviceId);
  }

  public final RequestResultModel toRequestResultModel(LocalDeviceUiModel localDeviceUiModel, FailReason failReason) {
    Intrinsics.checkNotNullParameter(localDeviceUiModel, "<this>");
    HostInfoUiModel hostInfoUiModel = localDeviceUiModel.getHostInfoUiModel();
    ConnectionStatus connectionStatus = localDeviceUiModel.getConnectionStatus();
    MetaDataUiModel metaDataUiModel = localDeviceUiModel.getMetaDataUiModel();
    // failReason is passed on as given, null included.
    return new RequestResultModel(hostInfoUiModel, connectionStatus, metaDataUiModel, failReason);
  }

  public final <T> T copyObject(T obj) {
    GsonUtil gsonUtil = GsonUtil.INSTANCE;
    gsonUtil.fromObject(obj);
    gsonUtil.getGson();
    Intrinsics.needClassReification();
    throw null;
  }

  private Mappers() {
  }

  static {
    // Created once when the class loads, so all callers share the same INSTANCE.
    INSTANCE = new Mappers();
  }
}
