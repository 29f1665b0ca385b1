/*
 * Derives one of five elements from a stem-branch pair. Each stem pair scores 1..5 and each group
 * of four branches scores 1, 2 or 0. The sum, reduced into 1..5, picks the element. Names must
 * match exactly, diacritics included, or an Exception is thrown.
 */
package almanac3;

import almanac2.LabelPair;

public abstract class NapAm {
    public static String getNapAm(LabelPair yStemBranch) throws Exception {
        int  stemValue;
        if (yStemBranch.first.equals("Giáp") || yStemBranch.first.equals("Ất")) {
            stemValue = 1;
        } else if (yStemBranch.first.equals("Bính") || yStemBranch.first.equals("Đinh")) {
            stemValue = 2;
        } else if (yStemBranch.first.equals("Mậu") || yStemBranch.first.equals("Kỷ")){
            stemValue = 3;
        } else if (yStemBranch.first.equals("Canh") || yStemBranch.first.equals("Tân")){
            stemValue = 4;
        } else if (yStemBranch.first.equals("Nhâm") || yStemBranch.first.equals("Quý")){
            stemValue = 5;
        } else throw new Exception("CAN not found.");

        // Each branch group joins two neighbouring branches with the two six places away, such as
        // Dần and Mão with Thân and Dậu.
        int  branchValue;
        if (yStemBranch.second.equals("Dần") ||yStemBranch.second.equals( "Mão")||yStemBranch.second.equals("Thân")
                ||yStemBranch.second.equals("Dậu")) {

            branchValue = 1;
        }
        else if (yStemBranch.second.equals("Thìn") ||yStemBranch.second.equals( "Tỵ")||yStemBranch.second.equals("Tuất")
                ||yStemBranch.second.equals("Hợi")) {

            branchValue = 2;
        }
        else if (yStemBranch.second.equals("Tý") ||yStemBranch.second.equals( "Sửu")||yStemBranch.second.equals("Ngọ")
                ||yStemBranch.second.equals("Mùi")) {

            branchValue = 0;
        }
        else {
            throw new Exception("CHI not found.");
        }

        int cIndex;
        cIndex = stemValue + branchValue;
        // The sum lies in 1..7, so subtracting 5 once is enough: Giáp Tý gives 1+0=1, Kim, and
        // Nhâm Tuất gives 5+2=7, then 2, Thủy.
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
