/*
 * Enumerates financial asset types. Each has a numeric id, a colour resource, the share of a row
 * width given to the name column and a plates count. A static block then sets per-type column
 * bitmasks and volume number formats, which the getters and isColumn read. Types are looked up by
 * id or by name, both falling back to UNKNOWN, and getAnalyticName maps some types to short
 * lowercase codes.
 */
package unnamed;

/**
 * Типы <code>Финансового Актива</code>
 */
public enum AssetType {
    EQUITY(9, AppColors.primary_red_900, 0.35f, 3),
    BOND(10, AppColors.cobalt_secondary, 0.5f, 3),
    PIF(11, AppColors.grey_secondary, 0.5f, 3),
    ATON_PIF(12, AppColors.grey_secondary, 0.5f, 3),
    ETF(13, AppColors.indigo_secondary, 0.5f, 3),
    UNIT(14, AppColors.indigo_secondary, 0.5f, 3),
    NOTE(15, AppColors.coral_primary_light, 0.5f, 3),
    CURRENCY(16, AppColors.coral_primary, 0.25f, 2),
    DERIVATIVE(17, AppColors.indigo_primary_light, 0.5f, 3),
    UNKNOWN(0, AppColors.grey_primary, 0.5f, 3),
    AKCII(1, AppColors.primary_red_900, 0.35f, 3),
    OBLIGACII(2, AppColors.cobalt_secondary, 0.5f, 3),
    STRUKTURNIE_DANNIE(3, AppColors.coral_primary_light, 0.5f, 3),
    PAEVIE_FONDI(4, AppColors.grey_secondary, 0.5f, 3),
    ZARUBEJNIE_FONDI(5, AppColors.indigo_secondary, 0.5f, 3),
    SROCHNIY_RINOK(6, AppColors.indigo_primary_light, 0.5f, 3),
    DENEJNIE_SREDSTVA(7, AppColors.coral_primary, 0.25f, 2),
    PROCHEE(8, AppColors.primary_black_900, 0.5f, 3),
    ATON_BPIF(18, AppColors.grey_secondary, 0.5f, 3);


    private int id;

    private int color;
    /**
     * The initial values of platesCount and colNameWidth are overwritten by every constructor
     * call, so the per-constant arguments are what count.
     */
    private int platesCount = 3;
    private float colNameWidth = 0.25f;
    /**
     * Stays 0 for DERIVATIVE, UNKNOWN and ATON_BPIF, which the static block never assigns, so
     * isColumn is false for them except for the special values 10 and 11.
     */
    public int cols = 0;
    /**
     * The default format. The static block switches PIF, ATON_PIF, AKCII, OBLIGACII and
     * PAEVIE_FONDI to FIVE_NO_ON_ZERO, and every other type keeps TWO_NO_ON_ZERO.
     */
    private NumberFormatType volumeDecimal = NumberFormatType.TWO_NO_ON_ZERO;

    static {
        // Битовые маски столбцов: бит N означает столбец с индексом N
        AKCII.cols = 1020;
        // Worked masks: 1020 is binary 1111111100, bits 2 to 9. 56 is bits 3 to 5, 124 is bits 2
        // to 6, and 416 is bits 5, 7 and 8.
        OBLIGACII.cols = 1020;
        PAEVIE_FONDI.cols = 56;
        ZARUBEJNIE_FONDI.cols = 124;
        STRUKTURNIE_DANNIE.cols = 1020;
        DENEJNIE_SREDSTVA.cols = 416;
        EQUITY.cols = 1020;
        BOND.cols = 1020;
        SROCHNIY_RINOK.cols = 56;
        PIF.cols = 56;
        ATON_PIF.cols = 56;
        ETF.cols = 124;
        UNIT.cols = 124;
        NOTE.cols = 1020;
        CURRENCY.cols = 416;
        PROCHEE.cols = 56;

        // The static block runs during class initialization after every constant is built, so
        // these overrides replace the field default before outside code can call a getter.
        PIF.volumeDecimal = NumberFormatType.FIVE_NO_ON_ZERO;
        ATON_PIF.volumeDecimal = NumberFormatType.FIVE_NO_ON_ZERO;

        SROCHNIY_RINOK.volumeDecimal = NumberFormatType.TWO_NO_ON_ZERO;
        ETF.volumeDecimal = NumberFormatType.TWO_NO_ON_ZERO;
        UNIT.volumeDecimal = NumberFormatType.TWO_NO_ON_ZERO;
        CURRENCY.volumeDecimal = NumberFormatType.TWO_NO_ON_ZERO;

        AKCII.volumeDecimal = NumberFormatType.FIVE_NO_ON_ZERO;
        OBLIGACII.volumeDecimal =  NumberFormatType.FIVE_NO_ON_ZERO;
        PAEVIE_FONDI.volumeDecimal =  NumberFormatType.FIVE_NO_ON_ZERO;
        ZARUBEJNIE_FONDI.volumeDecimal =  NumberFormatType.TWO_NO_ON_ZERO;
        STRUKTURNIE_DANNIE.volumeDecimal =  NumberFormatType.TWO_NO_ON_ZERO;
        DENEJNIE_SREDSTVA.volumeDecimal =  NumberFormatType.TWO_NO_ON_ZERO;
    }

    AssetType(int id, int color, float colNameWidth, int platesCount) {
        this.id = id;
        this.color = color;
        this.colNameWidth = colNameWidth;
        this.platesCount = platesCount;
    }

    /*
     * Получение типа актива из кода, если не удалось то вернет <code>UNKNOWN</code>
     * */
    public static AssetType getByID(int id) {
        // Linear scan over values(). The ids are unique across the constants, so the first match
        // is the only one.
        for (AssetType assetType : AssetType.values()) {
            if (assetType.id == id)
                return assetType;
        }

        return UNKNOWN;
    }

    /*
     * Получение типа актива по имени, если не удалось то вернет <code>UNKNOWN</code>
     * */
    public static AssetType getByName(String name) {
        if (name == null)
            return UNKNOWN;
        for (AssetType assetType : AssetType.values()) {
            // Only the input is upper-cased, so "equity" finds EQUITY. It must otherwise spell the
            // constant exactly, for example "ATON_PIF" and not "atonPif".
            if (assetType.name().equals(name.toUpperCase()))
                return assetType;
        }

        return UNKNOWN;
    }


    /*
     * Получение кода аналитики
     * */
    public String getAnalyticName() {
        // AKCII through PROCHEE, ATON_BPIF and UNKNOWN fall to the default and yield the literal
        // "UNKNOWN".
        switch (this) {
            case EQUITY:
                return "equity";
            case BOND:
                return "bond";
            case PIF:
                return "pif";
            case ATON_PIF:
                return "atonPif";
            case ETF:
                return "etf";
            case UNIT:
                return "unit";
            case NOTE:
                return "note";
            case DERIVATIVE:
                return "forts";
            case CURRENCY:
                return "currency";
            default:
                return "UNKNOWN";
        }
    }

    public int widthInPixel(int width) {
        // Example: a 1000 px row gives EQUITY 350 px (0.35), BOND 500 px and CURRENCY 250 px.
        // Math.round rounds half up.
        return Math.round(width * colNameWidth);
    }

    public int getColor() {
        return color;
    }

    public int getID() {
        return id;
    }

    public int getPlatesCount() {
        return platesCount;
    }

    public NumberFormatType getVolumeDecimal(){
        return  volumeDecimal;
    }

    public boolean isColumn(int investType) {
        // Values 10 and 11 skip the mask test and count as columns only for SROCHNIY_RINOK, even
        // though its mask 56 lacks those bits.
        if (investType == 10 || investType == 11) {
            return this == SROCHNIY_RINOK;
        }
        // 2 to the power investType: 5 gives mask 32, and for PIF 56 & 32 is 32, so column 5 is
        // shown. For DENEJNIE_SREDSTVA (416), column 3 gives 416 & 8 = 0, so it is not.
        int mask = (int) Math.round(Math.pow(2., investType));
        return (cols & mask) == mask;
    }
}
