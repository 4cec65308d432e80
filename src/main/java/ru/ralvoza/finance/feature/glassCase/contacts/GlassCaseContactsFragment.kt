/*
 * Builds a contacts screen: fixed phone, email and address views plus city office blocks and a
 * partner list generated at runtime. Tapping a phone starts a dial intent, the email opens a
 * chooser of mail apps, and an address or partner name opens a map search through openMap. Each
 * office block takes the next record from CityContactsSource in the order the blocks are listed.
 * Partner group headers and partner names are created as TextViews and appended to one container
 * until PartnersSource reports no more groups.
 */
package ru.ralvoza.finance.feature.glassCase.contacts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import unnamed.CityContactsSource
import unnamed.DimensConverter
import unnamed.EdgeToEdge
import unnamed.FontLoader
import unnamed.PartnersSource
import unnamed.StatusBar
import unnamed.makeDialIntent
import unnamed.makeEmailIntent

class GlassCaseContactsFragment : Fragment() {

    private lateinit var toolbar: ToolbarStartTextTwoIcon
    private lateinit var hotLinePhoneRussia: TextView
    private lateinit var hotLinePhoneForeign: TextView
    private lateinit var centralOfficePhone: TextView
    private lateinit var centralOfficeEmail: TextView
    private lateinit var centralOfficeAddress: TextView
    private lateinit var partnersContainer: LinearLayout
    /**
     * The order in which views are added here decides which city record fills which block, because
     * nextCity is called once per view in this order.
     */
    private val cityViews = arrayListOf<LinearLayout>()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_glass_case_contacts, parent, false)
    }


    override fun onResume() {
        super.onResume()
        // Paired with onStop: each resume sets the grey style and each stop restores the white
        // one.
        StatusBar.setStyle(activity, true, R.color.greyBG)
    }

    override fun onStop() {
        super.onStop()
        StatusBar.setStyle(activity, false, R.color.brandWhite)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EdgeToEdge.setup(view)
        val cityContactsSource = CityContactsSource(view.context)
        val partnersSource = PartnersSource(view.context)
        toolbar = view.findViewById(R.id.glass_case_contacts_toolbar)
        hotLinePhoneRussia = view.findViewById(R.id.contacts_phone_russia_hot_line)
        hotLinePhoneForeign = view.findViewById(R.id.contacts_phone_foreign_hot_line)
        centralOfficePhone = view.findViewById(R.id.contacts_phone_central_office)
        centralOfficeEmail = view.findViewById(R.id.contacts_email_central_office)
        centralOfficeAddress = view.findViewById(R.id.contacts_address_central_office)
        partnersContainer = view.findViewById(R.id.contacts_partners_address_container)
        // The fragment can outlive its view. Without this, a second onViewCreated would append
        // eight more blocks after the old ones and fill them from the source as well.
        cityViews.clear()
        cityViews.add(view.findViewById(R.id.glasaCaseContactsOfficeViewSaintPetersburg))
        cityViews.add(view.findViewById(R.id.glasaCaseContactsOfficeViewMoscow))
        cityViews.add(view.findViewById(R.id.glasaCaseContactsOfficeViewNovosibirsk))
        cityViews.add(view.findViewById(R.id.glasaCaseContactsOfficeViewEkaterinburg))
        cityViews.add(view.findViewById(R.id.glasaCaseContactsOfficeViewPerm))
        cityViews.add(view.findViewById(R.id.glasaCaseContactsOfficeViewKazan))
        cityViews.add(view.findViewById(R.id.glasaCaseContactsOfficeViewNizhnyNovgorod))
        cityViews.add(view.findViewById(R.id.glasaCaseContactsOfficeViewRostovOnDon))

        toolbar.setLeftIconContainerListener { activity?.onBackPressed() }

        hotLinePhoneRussia.setOnClickListener {
            // The displayed text is used as the number. If makeDialIntent returns null, nothing is
            // started.
            val intent = hotLinePhoneRussia.text.toString().makeDialIntent(context)
            if (intent != null) startActivity(intent)
        }

        hotLinePhoneForeign.setOnClickListener {
            val intent = hotLinePhoneForeign.text.toString().makeDialIntent(context)
            if (intent != null) startActivity(intent)
        }

        centralOfficePhone.setOnClickListener {
            val intent = centralOfficePhone.text.toString().makeDialIntent(context)
            if (intent != null) startActivity(intent)
        }

        centralOfficeEmail.setOnClickListener {
            // Context is null once the fragment is detached, and then the tap is ignored.
            context?.let {
                val emailIntent = centralOfficeEmail.text.toString().makeEmailIntent(it)
                if (emailIntent != null) {
                    // The chooser lets the user pick a mail app and shows the title string from
                    // resources.
                    startActivity(
                        Intent.createChooser(
                            emailIntent,
                            resources.getString(R.string.glasaCaseContactsChooserTitle)
                        )
                    )
                }
            }

        }

        centralOfficeAddress.setOnClickListener { openMap(centralOfficeAddress.text.toString()) }

        //Обходим вьюхи офисов в разных городах и заполняем их данными
        for (cityView in cityViews) {
            val cityName: TextView = cityView.findViewById(R.id.contacts_address_city)
            val cityPhone: TextView = cityView.findViewById(R.id.contacts_address_phone)
            val cityAddress: TextView = cityView.findViewById(R.id.contacts_address_address)
            // Each call takes the next record. If it returns null, this block keeps its layout
            // defaults and gets no click listeners.
            val city = cityContactsSource.nextCity()
            if (city != null) {
                cityName.text = city.city
                cityPhone.text = city.phone
                cityAddress.text = city.address
                cityPhone.setOnClickListener {
                    // Captures the record itself, so the tap dials the record's phone rather than
                    // rereading the view.
                    val intent = city.phone.makeDialIntent(context)
                    if (intent != null) startActivity(intent)
                }
                cityAddress.setOnClickListener { openMap(city.address) }
            }
        }

        //Заполняем вьюхи партнеров
        while (partnersSource.hasMore()) {
            val group = partnersSource.nextGroup()
            if (group != null) {
                //Имя группы партнеров
                val groupView = TextView(view.context)
                val groupViewParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // A 24dp top margin, converted to pixels, separates groups. Partners below get
                // 8dp.
                groupViewParams.setMargins(0, DimensConverter.dpToPx(view.context, 24f), 0, 0)
                groupView.layoutParams = groupViewParams
                // Read once per group. If the fragment is detached, the header and its partners
                // keep the default typeface.
                val activity = activity
                activity?.let {
                    groupView.typeface = FontLoader.load(it.assets, "fonts/GothamPro-MediumA.ttf")
                }
                groupView.setTextColor(ContextCompat.getColor(view.context, R.color.blackPrimary))
                groupView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                groupView.text = group.name
                groupView.isAllCaps = true
                if (groupView.parent != null) {
                    (groupView.parent as ViewGroup).removeView(groupView)
                }
                // Each header is added before its partners, so the container reads header,
                // partners, next header.
                partnersContainer.addView(groupView)
                //Добавляем партнеров из текущей группы
                for (partner in group.partners) {
                    //Имя партнера, по нажатию открывается его адрес на карте
                    val partnerView = TextView(view.context)
                    val partnersViewParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    partnersViewParams.setMargins(0, DimensConverter.dpToPx(view.context, 8f), 0, 0)
                    partnerView.layoutParams = partnersViewParams
                    activity?.let {
                        partnerView.typeface = FontLoader.load(it.assets, "fonts/GothamPro-Reg.ttf")
                    }
                    partnerView.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.blackPrimary
                        )
                    )
                    partnerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    partnerView.text = partner.name
                    if (partnerView.parent != null) {
                        (partnerView.parent as ViewGroup).removeView(partnerView)
                    }
                    partnersContainer.addView(partnerView)
                    // Opens the map for the captured partner's address, not its displayed name.
                    partnerView.setOnClickListener { openMap(partner.address) }


                }
            }
        }


    }


    /**
     * Builds a geo URI with zero coordinates and the address as an encoded search query. For
     * example, "Main St 1" becomes q=Main%20St%201. The intent is limited to one maps package and
     * is started only when the fragment is attached and that package can handle it. Otherwise the
     * tap does nothing.
     */
    private fun openMap(address: String) {
        try {
            val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            val activity = activity
            if (activity != null && mapIntent.resolveActivity(activity.packageManager) != null) {
                startActivity(mapIntent)
            }
        } catch (ex: Exception) {
            //Если карты открыть не удалось, ничего не делаем
        }
    }

}
