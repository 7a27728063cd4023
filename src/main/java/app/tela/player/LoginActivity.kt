/*
 * Drives the login screen: it restores the last server, user and password, shows the device's MAC,
 * key, license line and portal button, and starts a login on demand. Two background loops run on
 * the shared main-thread scope: a PollController that calls fetchStatus on each tick, and a
 * QrPairingLoop that is relaunched in every onStart. Both are stopped in onStop. The loading flag
 * is shared state between them: startLogin sets it through setLoading, and fetchStatus skips its
 * work while it is set. A playlist id that first appears after the initial snapshot opens
 * LicenseActivity. launchMain stops the poller and replaces the task with MainActivity.
 */
package app.tela.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.fluxoplay.tv.R
import app.media.AppSettings
import app.media.AppUtils
import app.media.DevPlaylist
import app.media.DeviceApi
import app.media.DispatcherPool
import app.media.EpgFormatter
import app.media.LocaleHelper
import app.media.LoginResult
import app.media.LoginSubmitTask
import app.media.PollController
import app.media.QrPairingLoop
import app.media.SpacerComposable
import app.media.afterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoginActivity : Activity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * A SupervisorJob keeps one failing child, such as a poll tick, the QR loop or the login task,
     * from cancelling its siblings. Dispatchers.Main lets launched code touch views directly. The
     * whole scope is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal lateinit var dnsInput: EditText
    internal lateinit var userInput: EditText
    internal lateinit var passInput: EditText
    private lateinit var loginButton: Button
    internal lateinit var errorText: TextView
    private lateinit var progressBar: ProgressBar

    internal lateinit var qrImage: ImageView
    internal lateinit var qrMessage: TextView
    private lateinit var macText: TextView
    private lateinit var keyText: TextView
    private lateinit var licenseLine: TextView
    private var portalButton: Button? = null

    // QR auto-pairing loop
    private var pollJob: Job? = null
    /**
     * Holds the ids of playlists already known. HashSet.add returns true only for an id that was
     * not there yet, and fetchStatus uses that to spot new playlists.
     */
    internal val seenKeys: HashSet<String> = HashSet()
    /**
     * True while a login submission runs. fetchStatus checks it both before and after its network
     * call, so polling does not act during a login.
     */
    @JvmField internal var loading = false
    /**
     * Stays false until the first device state has been recorded. Ids seen before then count as
     * the baseline and never open LicenseActivity.
     */
    internal var playlistsLoaded = false

    // Recoleta estado via loop compartilhado (parado em onStop)
    private val poller = PollController(
        scope = scope,
        onPausedChanged = ::showPollPaused,
        tick = { fetchStatus() }
    )
    /**
     * Shown only while the poller reports itself paused, through showPollPaused. Its retry button
     * calls poller.nudge.
     */
    private lateinit var pollBox: android.view.View
    private lateinit var pollMessage: TextView
    private lateinit var pollRetryButton: Button

    /** Aplica o locale do app ao contexto base antes de inflar o layout. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    /** Aplica o idioma de novo se o configuration mudar. */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.applyLocale(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reaplica o idioma na criação também
        LocaleHelper.applyLocale(this)
        setContentView(R.layout.activity_login)
        SpacerComposable.applyInsets(this)

        dnsInput = findViewById(R.id.dns)
        userInput = findViewById(R.id.user)
        passInput = findViewById(R.id.pass)
        loginButton = findViewById(R.id.login)
        errorText = findViewById(R.id.error)
        progressBar = findViewById(R.id.progress)

        qrImage = findViewById(R.id.qr)
        qrMessage = findViewById(R.id.qr_msg)
        macText = findViewById(R.id.mac)
        keyText = findViewById(R.id.key)
        licenseLine = findViewById(R.id.lic_line)
        portalButton = findViewById(R.id.portal)
        pollBox = findViewById(R.id.poll_box)
        pollMessage = findViewById(R.id.poll_msg)
        pollRetryButton = findViewById(R.id.poll_retry)

        // Fonte padrão no campo de senha.
        passInput.typeface = Typeface.DEFAULT

        // Em telas largas (>560dp), limita a largura da coluna de login a 480dp.
        findViewById<android.view.View>(R.id.login_col)?.let { col ->
            val wDp = resources.configuration.screenWidthDp
            // Example: at 600dp wide and density 2.0, the column width becomes 960px. At exactly
            // 560dp or less, the layout params are left as inflated.
            if (wDp > 560) {
                val targetPx = (480 * resources.displayMetrics.density).toInt()
                val lp = col.layoutParams
                lp.width = targetPx
                col.layoutParams = lp
            }
        }

        pollRetryButton.setOnClickListener {
            poller.nudge()
        }

        val prefs = AppSettings.prefs
        val savedDns = prefs.getString("last_dns", "") ?: ""
        val savedUser = prefs.getString("last_user", "") ?: ""
        val savedEnc = prefs.getString("last_pass", "")
        // The password is stored encoded under last_pass. A null decode result falls back to an
        // empty field.
        val savedPass = EpgFormatter.decode(savedEnc) ?: ""

        dnsInput.setText(savedDns)
        userInput.setText(savedUser)
        passInput.setText(savedPass)

        // Mensagem recebida pelo intent aparece no campo de erro.
        intent.getStringExtra("message")?.takeIf { it.isNotBlank() }?.let {
            errorText.text = it
            errorText.visibility = android.view.View.VISIBLE
        }

        // Any edit to the three fields hides the last error message.
        dnsInput.afterTextChanged { errorText.visibility = android.view.View.GONE }
        userInput.afterTextChanged { errorText.visibility = android.view.View.GONE }
        passInput.afterTextChanged { errorText.visibility = android.view.View.GONE }

        loginButton.setOnClickListener { startLogin() }
        findViewById<android.view.View>(R.id.back)?.setOnClickListener { finish() }
        portalButton?.setOnClickListener {
            startActivity(Intent(this, PortalActivity::class.java))
        }

        val showPassBtn = findViewById<ImageView>(R.id.show_pass)
        showPassBtn.setOnClickListener {
            // The check is true while the field is masked. In that case the mask is swapped for
            // HideReturnsTransformationMethod, which shows the text, and the icon becomes
            // ic_eye_on; otherwise the mask is restored.
            val passVisible = passInput.transformationMethod is PasswordTransformationMethod
            passInput.transformationMethod = if (passVisible)
                HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation swap.
            passInput.setSelection(passInput.text.length)
            showPassBtn.setImageResource(
                if (passVisible) R.drawable.ic_eye_on else R.drawable.ic_eye_off
            )
        }

        // Playlists já conhecidas não contam como novas no polling.
        val st = DeviceApi.getDeviceState()
        if (st != null) {
            // Each playlist is cast to DevPlaylist to read its id. Seeding the set from cached
            // state means the first poll tick treats these playlists as already seen.
            for (pl in st.playlists) seenKeys.add((pl as DevPlaylist).id)
            playlistsLoaded = true
        }
        updateStatus()

        // Foca o primeiro campo vazio; com tudo preenchido, o botão de login.
        val dnsFilled  = !dnsInput.text.isNullOrBlank()
        val userFilled = !userInput.text.isNullOrBlank()
        val passFilled = !passInput.text.isNullOrBlank()
        when {
            !dnsFilled  -> dnsInput.requestFocus()
            !userFilled -> userInput.requestFocus()
            !passFilled -> passInput.requestFocus()
            else        -> loginButton.requestFocus()
        }

        // Playlist pendente abre direto na LicenseActivity.
        DispatcherPool.pendingPlaylistId?.let {
            // The pending id is cleared before it is opened, so it is used only once.
            DispatcherPool.pendingPlaylistId = null
            openLicense(it)
        }
    }


    override fun onStart() {
        super.onStart()
        // dimEst is true when no device state is cached yet. It is passed to the poller as it
        // restarts.
        val dimEst = DeviceApi.getDeviceState() == null
        poller.toggle(dimEst = dimEst)
        // Reinicia o loop de pareamento por QR.
        pollJob?.cancel()
        val qrCode = findViewById<android.widget.TextView>(R.id.qr_code)
        val qrSite = findViewById<android.widget.TextView>(R.id.qr_site)
        // Any previous QR job is cancelled just above, so only one pairing loop runs at a time.
        pollJob = scope.launch {
            QrPairingLoop(
                activity = this@LoginActivity,
                statusView = qrCode,
                siteView = qrSite,
            ).run()
        }
    }

    override fun onStop() {
        // Both loops stop while the screen is not visible. onStart starts them again.
        poller.stop()
        pollJob?.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        // Para o poller e cancela todas as corrotinas da tela.
        poller.paused = true
        poller.stop()
        scope.cancel()
        super.onDestroy()
    }

    /** Tick do poller: atualiza o estado do device e registra playlists novas. */
    private suspend fun fetchStatus(): LoginResult {
        // Não consulta enquanto um login está em andamento.
        if (loading) return LoginResult.OK
        // This call suspends. After it returns, loading and isFinishing are checked again, because
        // a login may have started or the activity may be closing; in those cases the result is
        // dropped without touching views.
        val st = DeviceApi.refreshDevice()
        if (loading || isFinishing) return LoginResult.OK
        // A failed refresh still runs updateStatus, so the placeholders and the registration
        // message are shown, and the poller receives ERROR.
        if (st == null) {
            updateStatus()
            return LoginResult.ERROR
        }
        // Primeira playlist nova desde a última consulta.
        var newPlId: String? = null
        // Example: seenKeys is {a}, the playlists are [a, b, c] and playlistsLoaded is true. Here
        // b becomes newPlId, and c is recorded but not opened. With playlistsLoaded false, all
        // three ids are recorded and none is opened.
        for (pl in st.playlists) if (seenKeys.add((pl as DevPlaylist).id) && playlistsLoaded && newPlId == null) newPlId = pl.id
        playlistsLoaded = true
        updateStatus()
        newPlId?.let { openLicense(it) }
        return LoginResult.OK
    }

    /** Atualiza MAC, chave, linha de licença e botão Portal com o estado atual do device. */
    internal fun updateStatus() {
        // When no device state is cached, the MAC and key show a dash, and the message depends on
        // DeviceApi.syncStatus.
        val st = DeviceApi.getDeviceState()
        if (st == null) {
            macText.text = "—"
            keyText.text = "—"
            // 409 do servidor: MAC já em uso.
            val msg = if (DeviceApi.syncStatus.value == 409) {
                getString(
                    R.string.mob_login_mac_in_use,
                    AppUtils.text(R.string.data_msg_409),
                )
            } else {
                getString(R.string.mob_login_register_fail)
            }
            showLicenseLine(msg)
            // Sem device, o Portal fica desabilitado.
            portalButton?.isEnabled = false
            return
        }
        macText.text = st.mac
        keyText.text = st.key
        val license = st.license
        // A blocked device shows the blocked message ahead of any license text. When days is null,
        // it falls back to 0.
        val line = when {
            st.blocked -> getString(R.string.mob_device_blocked)
            license?.status == "expired" && license != null -> {
                val days = license.days ?: 0
                when (license.status) {
                    "trial"    -> AppUtils.plural(
                        arrayOfNulls(0),
                        R.plurals.data_license_trial, days
                    )
                    "active"   -> AppUtils.plural(
                        arrayOfNulls(0),
                        R.plurals.data_license_active, days
                    )
                    "free"     -> AppUtils.text(R.string.data_license_free)
                    "lifetime" -> AppUtils.text(R.string.data_license_lifetime)
                    else       -> AppUtils.text(R.string.data_license_needed)
                }
            }
            else -> ""
        }
        // A blank line hides the license view.
        showLicenseLine(line)
        // Portal só fica habilitado com portalUrl preenchida.
        portalButton?.isEnabled = st.portalUrl.isNotBlank()
    }

    /**
     * Passed to PollController as onPausedChanged, so the poller decides when the retry box
     * appears.
     */
    private fun showPollPaused(paused: Boolean) {
        pollBox.visibility = if (paused) android.view.View.VISIBLE else android.view.View.GONE
    }

    // Eventos de tecla seguem sem tratamento próprio.
    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 &&
            event.deviceId != KeyCharacterMap.VIRTUAL_KEYBOARD
        ) {
            val keyCode = event.keyCode
            if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                when (keyCode) {
                    else -> Unit
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: android.view.MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            ev.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Setting this to true also makes fetchStatus skip its ticks. Clearing it re-enables the
     * button and returns focus to it.
     */
    internal fun setLoading(loading: Boolean) {
        this.loading = loading
        loginButton.isEnabled = !loading
        loginButton.text = getString(if (loading) R.string.mob_connecting else R.string.login_button)
        progressBar.visibility = if (loading) android.view.View.VISIBLE else android.view.View.GONE
        // Devolve o foco ao botão de login quando o carregamento termina.
        if (!loading) loginButton.requestFocus()
    }

    private fun showLicenseLine(text: String) {
        licenseLine.text = text
        licenseLine.visibility = if (text.isBlank()) android.view.View.GONE else android.view.View.VISIBLE
    }

    internal fun openLicense(playlistId: String) {
        // Does nothing once the activity is finishing, so a late poll tick cannot open a license
        // screen over a closing one.
        if (isFinishing) return
        errorText.visibility = android.view.View.GONE
        startActivity(
            Intent(this, LicenseActivity::class.java)
                .putExtra("playlist", playlistId)
        )
    }

    internal fun startLogin() {
        // Taps made while a login is running are ignored, so only one LoginSubmitTask runs at a
        // time.
        if (loading) return
        errorText.visibility = android.view.View.GONE
        setLoading(true)
        scope.launch {
            LoginSubmitTask(this@LoginActivity).run()
        }
    }

    internal fun launchMain() {
        // Para o poller antes de abrir a MainActivity.
        poller.paused = true
        poller.stop()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("fresh_login", true)
        // CLEAR_TASK together with NEW_TASK drops the existing back stack, and finish closes this
        // screen, so Back does not return to the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

}
