package app.printer2

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ConnectedPrinterAdapter
import app.databinding.AddPrinterBinding2
import app.databinding.PrinterCardsBinding
import app.printer.PrinterService
import app.text.IpAddressRegex
import app.printer3.PrinterAddedFragment
import app.printer3.PrinterUpdatedFragment
import com.dradanex.kds.R
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig
import com.dradanex.kds.ui.SettingsActivity
import com.dradanex.kds.ui.dialog.printer.add.ConnectionType
import kotlinx.coroutines.launch
import receiver.UsbPermissionReceiver
import ui.base.BindingFragment
import java.util.Optional

/**
 * The printers page of the settings: the saved printers (the NetworkPrinterConfig table), the add
 * view with the discovered printers, and the settings screen's panel for adding or editing a
 * printer by address.
 */
class PrinterManagementFragment : BindingFragment<PrinterCardsBinding>(R.layout.fragment_printer_management) {

    /**
     * The add-printer panel of the settings screen: address form, then name and receipt type.
     */
    lateinit var manualAddPrinterBinding: AddPrinterBinding2

    lateinit var discoveredPrinterListAdapter: ConnectedPrinterAdapter

    lateinit var savedPrinterListAdapter: ConnectedPrinterAdapter

    @JvmField
    var usbReceiver: UsbPermissionReceiver? = null

    /**
     * The printer being added or edited in the panel.
     */
    @JvmField
    var selectedPrinter: NetworkPrinterConfig? = null

    /**
     * Stores, updates and removes the saved printers.
     */
    @JvmField
    val savedPrinterViewModel: Lazy<PrinterNetworkViewModel> = ViewModelLazy(
        PrinterNetworkViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
    )

    private val printerTestViewModel = ViewModelLazy(
        PrinterTestViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
    )

    val printerConnectionViewModel: PrinterNetworkViewModel
        get() = savedPrinterViewModel.value

    /**
     * Holds the saved and the discovered printers and prints test receipts.
     */
    val printerManagementViewModel: PrinterTestViewModel
        get() = printerTestViewModel.value

    /**
     * Discovery, the duplicate check, test prints and edits, over the two view models above.
     */
    val printerViewModel: PrinterViewModel by lazy {
        PrinterViewModel(printerManagementViewModel, printerConnectionViewModel)
    }

    /**
     * True while the add view (discovered printers) replaces the saved printers.
     */
    private var addViewShown = false

    override fun onBindingCreated() {
        manualAddPrinterBinding = (requireActivity() as SettingsActivity).binding.layoutAddPrinter

        savedPrinterListAdapter = ConnectedPrinterAdapter(printerManagementViewModel.printerList, true)
        savedPrinterListAdapter.listener = PrinterMenuListener(this)
        binding.footerBinding.connectedPrintersList.layoutManager = LinearLayoutManager(requireContext())
        binding.footerBinding.connectedPrintersList.adapter = savedPrinterListAdapter

        discoveredPrinterListAdapter = ConnectedPrinterAdapter(printerManagementViewModel.builtInPrinters, false)
        discoveredPrinterListAdapter.listener = SavedPrinterListener(this)
        binding.toolbarBinding.discoveredPrintersList.layoutManager = LinearLayoutManager(requireContext())
        binding.toolbarBinding.discoveredPrintersList.adapter = discoveredPrinterListAdapter

        binding.actionButtonBinding.button.setOnClickListener(PrinterClickListener(this, 0))
        binding.footerBinding.addPrinterButton.setOnClickListener(PrinterClickListener(this, 2))
        binding.toolbarBinding.backButton.setOnClickListener(PrinterClickListener(this, 3))
        binding.toolbarBinding.addIpText.setOnClickListener(PrinterClickListener(this, 5))
        binding.toolbarBinding.loadingArrow.setOnClickListener(PrinterClickListener(this, 6))

        with(manualAddPrinterBinding) {
            btnSavePrinter.setOnClickListener(PrinterClickListener(this@PrinterManagementFragment, 1))
            btnTestPrint.setOnClickListener(PrinterClickListener(this@PrinterManagementFragment, 8))
            btnAddPrinter.setOnClickListener(PrinterClickListener(this@PrinterManagementFragment, 9))
            btnCancelPrinter.setOnClickListener { hideManualForm() }
            btnCloseAddPrinterPanel.setOnClickListener { hideManualForm() }
            etPrinterIpAddress.addTextChangedListener(RefreshOnTextChange(this@PrinterManagementFragment))
            etPrinterPortNumber.addTextChangedListener(RefreshOnTextChangeAlt(this@PrinterManagementFragment))
            etPrinterName.addTextChangedListener(PrinterAddressWatcher(this@PrinterManagementFragment))
        }

        childFragmentManager.setFragmentResultListener("KEY_PRINT_REMOVAL_DIALOG_RESPONSE", viewLifecycleOwner, PrinterResultListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            SavedPrintersObserver(this@PrinterManagementFragment).observe()
        }
        showSavedPrinters()
    }

    fun showSavedPrinters() {
        addViewShown = false
        binding.toolbarBinding.root.visibility = View.GONE
        hideManualForm()
        updateEmptyState()
    }

    /**
     * The empty card without saved printers, their list otherwise; nothing changes while the add
     * view is shown.
     */
    fun updateEmptyState() {
        if (addViewShown) {
            return
        }
        val empty = printerManagementViewModel.printerList.isEmpty()
        binding.actionButtonBinding.root.visibility = if (empty) View.VISIBLE else View.GONE
        binding.footerBinding.root.visibility = if (empty) View.GONE else View.VISIBLE
    }

    fun showAddPrinterView() {
        addViewShown = true
        binding.actionButtonBinding.root.visibility = View.GONE
        binding.footerBinding.root.visibility = View.GONE
        hideManualForm()
        showPrinterDiscovery()
    }

    /**
     * Lists the printers found: the Epson discovery stand-in finds none, so the list holds the
     * built-in printer and the attached USB printers.
     */
    fun showPrinterDiscovery() {
        binding.toolbarBinding.root.visibility = View.VISIBLE
        binding.toolbarBinding.progressBar.visibility = View.VISIBLE
        PrinterScanCallback(this).onPrintersUpdated()
        binding.toolbarBinding.progressBar.visibility = View.GONE
    }

    /**
     * With no printer, opens the panel's address form; with one, selects it and asks for its name
     * and receipt type.
     */
    fun addPrinter(config: NetworkPrinterConfig?) {
        with(manualAddPrinterBinding) {
            root.visibility = View.VISIBLE
            tvError.visibility = View.GONE
            tvNameError.visibility = View.GONE
            progressBar.visibility = View.GONE
            val byAddress = config == null
            llAddPrinterForm.visibility = if (byAddress) View.VISIBLE else View.GONE
            llAddPrinterBySearchButtons.visibility = if (byAddress) View.VISIBLE else View.GONE
            llConnectPrinterForm.visibility = if (byAddress) View.GONE else View.VISIBLE
            llAddPrinterByConnectButtons.visibility = if (byAddress) View.GONE else View.VISIBLE
            if (config == null) {
                etPrinterIpAddress.setText("")
                etPrinterPortNumber.setText("")
                updateAddButtonState(this@PrinterManagementFragment)
            } else {
                selectedPrinter = config
                tvConnectingPrinterIp.text = config.ipAddress
                tvConnectingPrinterPort.text = config.port.toString()
                if (config.isFullOrder) rbPrintFull.isChecked = true else rbPrintKot.isChecked = true
                etPrinterName.setText(config.name.orEmpty())
            }
        }
    }

    /**
     * The panel for a saved printer: its name and receipt type can be changed.
     */
    fun showManualPrinterForm(config: NetworkPrinterConfig?) {
        addPrinter(config)
    }

    private fun hideManualForm() {
        if (::manualAddPrinterBinding.isInitialized) {
            manualAddPrinterBinding.root.visibility = View.GONE
        }
    }

    /**
     * The printer from the panel's address form, or empty when the address or the port is not
     * valid. An empty port means 9100.
     */
    fun readManualPrinterConfig(): Optional<NetworkPrinterConfig> {
        val ipAddress = manualAddPrinterBinding.etPrinterIpAddress.text.toString().trim()
        val portText = manualAddPrinterBinding.etPrinterPortNumber.text.toString().trim()
        val port = if (portText.isEmpty()) 9100 else portText.toIntOrNull() ?: 0
        if (ipAddress.isEmpty() || !IpAddressRegex().matches2(ipAddress) || port !in 1..65535) {
            return Optional.empty()
        }
        val config = NetworkPrinterConfig(ipAddress)
        config.port = port
        config.name = printerManagementViewModel.namePrefix + ipAddress
        config.target = "TCP:$ipAddress"
        config.source = "TCP"
        config.type = 5
        config.status = "ACTIVE"
        config.connectionType = ConnectionType.IP_ADDRESS
        return Optional.of(config)
    }

    fun showInputErrors() {
        manualAddPrinterBinding.tvError.setText(R.string.printer_error_invalid_address)
        manualAddPrinterBinding.tvError.visibility = View.VISIBLE
    }

    fun showError(message: String?) {
        hideProgress()
        if (message != null) {
            showToast(message)
        }
    }

    fun hideProgress() {
        manualAddPrinterBinding.progressBar.visibility = View.GONE
        binding.toolbarBinding.progressBar.visibility = View.GONE
    }

    /**
     * Takes the name and receipt type from the panel, then stores and connects the printer. A
     * printer already saved at that address is replaced, which shows as an update.
     */
    fun savePrinter(config: NetworkPrinterConfig) {
        config.name = manualAddPrinterBinding.etPrinterName.text.toString().trim()
        config.isFullOrder = manualAddPrinterBinding.rbPrintFull.isChecked
        config.stationId = preferences.getString("STATION_ID", null)
        if (config.status == null) {
            config.status = "ACTIVE"
        }
        val updated = printerManagementViewModel.hasSameAddress(config)
        manualAddPrinterBinding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = PrinterService.addNetworkPrinterCoroutine(config)
            hideProgress()
            if (!saved) {
                showError(getString(R.string.printer_error_failed_to_connect))
                return@launch
            }
            val dialog = if (updated) PrinterUpdatedFragment() else PrinterAddedFragment()
            val key = if (updated) "KEY_PRINTER_UPDATED_DATA" else "KEY_PRINTER_CONNECTED_DATA"
            dialog.arguments = Bundle().apply { putParcelable(key, config) }
            dialog.show(childFragmentManager, if (updated) PrinterUpdatedFragment.TAG else PrinterAddedFragment.TAG)
            selectedPrinter = null
            showSavedPrinters()
        }
    }

    /**
     * Saves the printer once its connection opens.
     */
    fun verifyPrinterAndSave(config: NetworkPrinterConfig) {
        if (PrinterService.connect(config).connectionSuccess) {
            savePrinter(config)
        } else {
            showError(getString(R.string.printer_error_failed_to_connect))
        }
    }

    /**
     * Discovery goes on either way: only Bluetooth printers need the permission.
     */
    fun onBluetoothPermissionResult(granted: Boolean) {
        showPrinterDiscovery()
    }

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: PrinterManagementFragment): PrinterViewModel {
            return fragment.printerViewModel
        }

        /**
         * The address form's buttons work only once an address is typed.
         */
        @JvmStatic
        fun updateAddButtonState(fragment: PrinterManagementFragment) {
            val form = fragment.manualAddPrinterBinding
            val enabled = form.etPrinterIpAddress.text.toString().isNotBlank()
            for (button in listOf(form.btnAddPrinter, form.btnTestPrint)) {
                button.isEnabled = enabled
                button.background = ContextCompat.getDrawable(fragment.requireContext(), if (enabled) R.drawable.btn_bg else R.drawable.btn_bg_gray)
            }
        }
    }
}

/**
 * The printer page's actions on one printer: listing the printers to add, the duplicate check
 * before adding, a test print on a printer typed in by address, and storing an edited printer.
 */
class PrinterViewModel(
    private val printers: PrinterTestViewModel,
    private val store: PrinterNetworkViewModel,
) {
    /**
     * The Epson discovery stand-in finds no device, so the list holds the built-in printer and each
     * attached USB printer.
     */
    fun refreshDiscoveredPrinters() {
        printers.addBuiltInPrinter()
        addUsbPrinters()
    }

    /**
     * Lists each attached USB device with a printer interface once, as a type 5 "USB" printer known
     * by its device name.
     */
    private fun addUsbPrinters() {
        val usbManager = printers.app.getSystemService(Context.USB_SERVICE) as UsbManager? ?: return
        for (device in usbManager.deviceList.values) {
            val isPrinter = (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_PRINTER }
            if (isPrinter && printers.builtInPrinters.none { it.identifier == device.deviceName }) {
                val config = NetworkPrinterConfig(device.deviceName)
                config.name = device.productName ?: printers.namePrefix + device.deviceName
                config.target = "USB:${device.deviceName}"
                config.source = "USB"
                config.identifier = device.deviceName
                config.type = 5
                config.status = "ACTIVE"
                config.connectionType = ConnectionType.USB
                printers.builtInPrinters.add(config)
            }
        }
    }

    /**
     * True when a saved printer already has this address.
     */
    fun isAlreadyConnected(config: NetworkPrinterConfig?): Boolean {
        return printers.hasSameAddress(config)
    }

    /**
     * Checks that the printer answers and prints the test receipt on it, with the dialogs that
     * report either outcome.
     */
    fun connectPrinter(config: NetworkPrinterConfig, fragmentManager: FragmentManager) {
        printers.showTestReceipt(config, fragmentManager)
    }

    /**
     * Stores the edited printer (name, receipt type or status).
     */
    fun updatePrinter(config: NetworkPrinterConfig) {
        store.updateNetworkPrinterConfig(config)
    }
}
