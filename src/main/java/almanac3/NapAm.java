package almanac3;

import almanac2.LabelPair;

/**
 * The stem pair gives 1..5 and the branch group gives 0..2. Their sum 1..7 is folded into 1..5.
 */
public abstract class NapAm {
    public static String getNapAm(LabelPair yStemBranch) throws Exception {
        int  cValue1;
        // Unrecognized stem or branch labels throw, and so does a null label.
        if (yStemBranch.first.equals("Giáp") || yStemBranch.first.equals("Ất")) {
            cValue1 = 1;
        } else if (yStemBranch.first.equals("Bính") || yStemBranch.first.equals("Đinh")) {
            cValue1 = 2;
        } else if (yStemBranch.first.equals("Mậu") || yStemBranch.first.equals("Kỷ")){
            cValue1 = 3;
        } else if (yStemBranch.first.equals("Canh") || yStemBranch.first.equals("Tân")){
            cValue1 = 4;
        } else if (yStemBranch.first.equals("Nhâm") || yStemBranch.first.equals("Quý")){
            cValue1 = 5;
        } else throw new Exception("CAN not found.");

        int  cValue2;
        if (yStemBranch.second.equals("Dần") ||yStemBranch.second.equals( "Mão")||yStemBranch.second.equals("Thân")
                ||yStemBranch.second.equals("Dậu")) {

            cValue2 = 1;
        }
        else if (yStemBranch.second.equals("Thìn") ||yStemBranch.second.equals( "Tỵ")||yStemBranch.second.equals("Tuất")
                ||yStemBranch.second.equals("Hợi")) {

            cValue2 = 2;
        }
        else if (yStemBranch.second.equals("Tý") ||yStemBranch.second.equals( "Sửu")||yStemBranch.second.equals("Ngọ")
                ||yStemBranch.second.equals("Mùi")) {

            cValue2 = 0;
        }
        else {
            throw new Exception("CHI not found.");
        }

        int cIndex;
        cIndex = cValue1 + cValue2;
        // For example, Giáp with Tý gives 1 + 0 = 1, "Kim". Nhâm with Thìn gives 5 + 2 = 7, folded
        // to 2, "Thủy".
        if (cIndex>5) cIndex -=5;

        if (cIndex==1) {
            return  "Kim";
        } else if (cIndex==2) {
            return  "Thủy";
        } else if (cIndex==3) {
            return "Hỏa";
        } else if (cIndex==4) {
            return "Thổ";
        } else if (cIndex==5) {
            return "Mộc";
        } else throw new Exception("CAN + CHI -> not found.");
    }
}
